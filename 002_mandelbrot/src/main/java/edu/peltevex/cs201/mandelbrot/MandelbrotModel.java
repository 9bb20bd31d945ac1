package edu.peltevex.cs201.mandelbrot;

import java.awt.Point;
import java.util.Observable;
import java.util.Stack;

/**
 * The application model.
 * It keeps track of the stack of complex number regions being viewed,
 * the 2D array of iteration count values for the pixels in the
 * currently visible region, the coordinates of the user selection drag
 * (if any), and whether computation is currently in progress.
 */
public final class MandelbrotModel extends Observable {
    /**
     * Stack of complex number regions being viewed.
     */
    private Stack viewportStack = new Stack();
    
    /**
     * The 2D array of iteration count values for the pixels in
     * the currently visible region.
     */
    private int[][] iterations;
    
    private boolean computing;
    
    private Point dragStart;
    private Point dragEnd;
    
    public MandelbrotModel() {
        viewportStack.push(new ComplexRegion(-2.0, -2.0, 2.0, 2.0));
        iterations = new int[800][800];
        computing = true;
    }
    
    public final ComplexRegion currentViewport() {
        return (ComplexRegion) viewportStack.peek();
    }
    public final void popViewport() {
        viewportStack.pop();
    }
    public final boolean isAtRootView() {
        return viewportStack.size() == 1;
    }
    
    public final void pushViewport(ComplexRegion r) {
        viewportStack.push(r);
    }
    
    public final int[][] getIterations() {
        return iterations;
    }
    public final boolean isComputing() {
        return computing;
    }
    
    public final void setComputing(boolean c) {
        this.computing = c;
        setChanged();
    }
    
    public final void setDragStart(Point p) {
        this.dragStart = p;
    }
    public final void setDragEnd(Point p) {
        this.dragEnd = p;
    }
    public final void clearDrag() {
        this.dragStart = null;
        this.dragEnd = null;
    }
    
    public final Point getSelectionStart() {
        return selectionBounds()[0];
    }
    public final Point getSelectionEnd() {
        return selectionBounds()[1];
    }
    
    private Point[] selectionBounds() {
        Point a = dragStart;
        double dx = dragEnd.getX() - dragStart.getX();
        double dy = dragEnd.getY() - dragStart.getY();
        
        if (Math.abs(dy) > Math.abs(dx)) {
            if (dy < 0) {
                dy = -Math.abs(dx);
            } else {
                dy = Math.abs(dx);
            }
        } else {
            if (dx < 0) {
                dx = -Math.abs(dy);
            } else {
                dx = Math.abs(dy);
            }
        }
        
        Point b = new Point((int) (a.getX() + dx), (int) (a.getY() + dy));
        
        Point topLeft = new Point((int) Math.min(a.getX(), b.getX()), (int) Math.min(a.getY(), b.getY()));
        Point bottomRight = new Point((int) Math.max(a.getX(), b.getX()), (int) Math.max(a.getY(), b.getY()));
        
        return new Point[] {topLeft, bottomRight};
    }
    
    public final boolean hasSelection() {
        return dragStart != null && dragEnd != null;
    }
    
}
