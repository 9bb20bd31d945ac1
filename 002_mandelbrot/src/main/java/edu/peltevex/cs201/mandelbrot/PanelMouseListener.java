/*
 * Turns mouse input on the panel into model changes. A right press returns to the previous
 * viewport, any other press starts a drag, and dragging updates the drag's end. A left release
 * converts the square selection's corners to complex coordinates, pushes that region and
 * recomputes.
 */
package edu.peltevex.cs201.mandelbrot;

import java.awt.Point;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class PanelMouseListener extends MouseAdapter {
    private FractalPanel panel;
    
    PanelMouseListener(FractalPanel panel) {
        this.panel = panel;
    }
    public final void mousePressed(MouseEvent e) {
        if (e.getButton() == MouseEvent.BUTTON3) {
            if (!panel.model.isAtRootView()) {
                panel.model.popViewport();
                panel.model.setComputing(true);
                panel.startComputation();
                panel.repaint();
            }
        } else {
            panel.model.setDragStart(e.getPoint());
            panel.repaint();
        }
    }
    public final void mouseDragged(MouseEvent e) {
        panel.model.setDragEnd(e.getPoint());
        panel.repaint();
    }
    
    public final void mouseReleased(MouseEvent e) {
        if (e.getButton() == MouseEvent.BUTTON1) {
            panel.model.setDragEnd(e.getPoint());
            Point a = panel.model.getSelectionStart();
            Point b = panel.model.getSelectionEnd();
            // pixelToComplex takes (row, col), so y is passed before x.
            Complex a2 = Complex.pixelToComplex(panel.model.currentViewport(), (int) a.getY(), (int) a.getX());
            Complex b2 = Complex.pixelToComplex(panel.model.currentViewport(), (int) b.getY(), (int) b.getX());
            
            panel.model.clearDrag();
            // A zero-size selection, such as a click without dragging, pushes nothing and only
            // clears the drag.
            if (!a.equals(b)) {
                panel.model.pushViewport(new ComplexRegion(a2.getReal(), a2.getImaginary(), b2.getReal(), b2.getImaginary()));
                panel.startComputation();
            }
            panel.repaint();
        }
    }
}
