/*
 * Stand-in for JIDE Grids' RowStripeCellStyleProvider, which is commercial and not served:
 * gives the rows its colours in turn.
 */
package com.jidesoft.grid;

import java.awt.Color;

public class RowStripeCellStyleProvider {
	private final Color[] colors;

	public RowStripeCellStyleProvider(Color[] colors) {
		this.colors = colors;
	}

	Color getBackground(int row) {
		return colors[row % colors.length];
	}
}
