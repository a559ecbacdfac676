/*
 * Button action that passes true to PingResultsPanel.setAllRowsSelectedOf, which does the ticking;
 * DeselectAllListener is the counterpart that passes false.
 */
package com.gartenix.ping.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Ticks the check box of every row shown.
 */
class SelectAllListener implements ActionListener {
	private final PingResultsPanel pingResultsPanel;

	SelectAllListener(PingResultsPanel pingResultsPanel) {
		this.pingResultsPanel = pingResultsPanel;
	}

	public void actionPerformed(ActionEvent e) {
		PingResultsPanel.setAllRowsSelectedOf(pingResultsPanel, true);
	}
}
