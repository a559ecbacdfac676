/*
 * Two shared row colours: white, and another for alternate rows.
 */
package com.gartenix.gui.common;

import java.awt.Color;

public class ColorPalette {
	public static final Color rowColor = Color.WHITE;
	public static final Color alternateRowColor = new Color(0xEE, 0xF2, 0xF8);
}
