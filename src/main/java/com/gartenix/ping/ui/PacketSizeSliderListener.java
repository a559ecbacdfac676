/*
 * Copies the packet-size slider's current value into its label on every change event, so the label
 * follows the slider while it moves.
 */
package com.gartenix.ping.ui;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Shows the packet-size slider's value in its value label.
 */
class PacketSizeSliderListener implements ChangeListener {
	private final PingResultsPanel pingResultsPanel;

	PacketSizeSliderListener(PingResultsPanel pingResultsPanel) {
		this.pingResultsPanel = pingResultsPanel;
	}

	public void stateChanged(ChangeEvent e) {
		PingResultsPanel.getPacketSizeLabel(pingResultsPanel).setText(
				String.valueOf(PingResultsPanel.getPacketSizeSlider(pingResultsPanel).getValue()));
	}
}
