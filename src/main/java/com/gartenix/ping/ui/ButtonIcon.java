package com.gartenix.ping.ui;

import javax.swing.ImageIcon;

/**
 * The icons of the buttons and of the status bar, each a PNG named after its constant.
 */
enum ButtonIcon {
	SCAN_BUTTON, STOP_BUTTON, STATUS_BAR_BLANK, STATUS_BAR_IN_PROGRESS, STATUS_BAR_COMPLETED,
	SELECT_ALL, DESELECT_ALL, SAVE_AS_XML_BUTTON, SAVE_AS_UNIV_XML_BUTTON, SAVE_AS_CSV_BUTTON;

	ImageIcon getImageIcon() {
		return new ImageIcon(ButtonIcon.class.getResource(name().toLowerCase() + ".png"));
	}
}
