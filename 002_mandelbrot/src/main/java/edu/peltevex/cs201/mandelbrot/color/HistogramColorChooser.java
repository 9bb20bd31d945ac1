/*
 * Colors Mandelbrot iteration counts by histogram equalization: the constructor tallies how many
 * pixels reached each count, turns those tallies into cumulative midpoints, then maps each
 * midpoint's share of all pixels to an RGB color. The steps must run in that order, since each
 * fills a map the next reads and computeMidpoints also sets total.
 */
package edu.peltevex.cs201.mandelbrot.color;

import edu.peltevex.cs201.mandelbrot.ColorChooser;

import java.awt.Color;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public final class HistogramColorChooser implements ColorChooser {

	/**
	 * A TreeMap so entries iterate in ascending iteration count, which the running sum in
	 * computeMidpoints relies on.
	 */
	private TreeMap counts = new TreeMap<Integer, Integer>();
	private HashMap midpoints = new HashMap<Integer, Integer>();
	private HashMap colors = new HashMap<Integer, Color>();
	
	private int total;

	/**
	 * Leaves colors empty, so every getColor call prints a message and returns black.
	 */
	public HistogramColorChooser()
	{}

	public HistogramColorChooser(int[][] iterCounts) {
		counts = countIterations(iterCounts);
		midpoints = computeMidpoints();
		colors = computeColors();
	}

	@Override
	public final Color getColor(int iterCount) {
		// Counts never seen in the input array fall back to black.
		if (colors.containsKey(iterCount))
			return (Color)colors.get(iterCount);
		else
		{
			System.out.println("Invalid iterCount key: " + iterCount + ", set to BLACK");
			return Color.BLACK;
		}
	}

	private TreeMap countIterations(int[][] iterCounts) {
		for (int i = 0; i < iterCounts.length; i++) {
			for (int j = 0, n = iterCounts[i].length; j < n; j++) {
				int iterCount = iterCounts[i][j];
				int currentIterCount = (Integer)counts.getOrDefault(iterCount, 0);
				counts.put(iterCount, currentIterCount + 1);
			}
		}
		return counts;
	}

	// Maps each iteration count to the middle of its range in the cumulative histogram
	private HashMap computeMidpoints() {
		int beginNum = 0;
		for (Map.Entry<Integer, Integer> entry : (Set<Map.Entry<Integer, Integer>>)counts.entrySet())
		{
			int key = entry.getKey();
			int countsAtSpecificIterCount = entry.getValue();
			// Counts {1:4, 2:2} give midpoints 0+2+1=3 and 4+1+1=6, with total 6.
			int midNum = beginNum + countsAtSpecificIterCount / 2 + 1;
			midpoints.put(key, midNum);
			
			beginNum += countsAtSpecificIterCount;
		}
		this.total = beginNum;
		return midpoints;
	}
	
	private HashMap computeColors()
	{		
		for (Map.Entry<Integer, Integer> entry : (Set<Map.Entry<Integer, Integer>>)midpoints.entrySet())
		{
			int key = entry.getKey();
			int midNum = entry.getValue();
			
			Color color;
			
			double b, g, r; 
			// Pixels with count 2000 are always black regardless of their share.
			if(key == 2000)
			{
				color = Color.BLACK;
			}
			else{
			// With f = midNum/total, blue fades from 255 to 0 as f rises, red grows, and green
			// peaks at f = 0.5.
			b = 255 * Math.cos((((double)midNum / total) * Math.PI)/2 );
			g = 255 * Math.sin(((double)midNum / total) * Math.PI);
			r = 255 * Math.sin((((double)midNum / total) * Math.PI)/2 );
			color = new Color((int) r, (int) g, (int) b);
			}
			colors.put(key, color);
		
		}
		return colors;
	}
	
	

}
