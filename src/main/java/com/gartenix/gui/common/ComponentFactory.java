package com.gartenix.gui.common;

import java.awt.BorderLayout;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class ComponentFactory {

	/**
	 * A group titled on a border of its own, so that the group's border stays free for spacing.
	 * A stretched content fills the group, another keeps to its top.
	 */
	public static JPanel createGroupPanel(String title, JComponent content, boolean stretched) {
		JPanel titledPanel = new JPanel(new BorderLayout());
		titledPanel.setBorder(BorderFactory.createTitledBorder(title));
		titledPanel.setOpaque(false);
		titledPanel.add(content, stretched ? BorderLayout.CENTER : BorderLayout.NORTH);
		JPanel groupPanel = new JPanel(new BorderLayout());
		groupPanel.add(titledPanel);
		return groupPanel;
	}

	public static JLabel createLabel(String text) {
		return new JLabel(text);
	}

	public static JButton createIconButton(ImageIcon icon) {
		return new JButton(icon);
	}
}
