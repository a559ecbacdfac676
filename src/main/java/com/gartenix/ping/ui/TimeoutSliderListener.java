/*
 * Copies the timeout slider's current value into its label on every change event, so the label
 * follows the slider while it is dragged.
 */
package com.gartenix.ping.ui;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Shows the timeout slider's value in its value label.
 */
class TimeoutSliderListener implements ChangeListener {
	private final PingResultsPanel pingResultsPanel;

	TimeoutSliderListener(PingResultsPanel pingResultsPanel) {
		this.pingResultsPanel = pingResultsPanel;
	}

	public void stateChanged(ChangeEvent e) {
		PingResultsPanel.getTimeoutLabel(pingResultsPanel).setText(
				String.valueOf(PingResultsPanel.getTimeoutSlider(pingResultsPanel).getValue()));
	}
}
