/*
 * Button action that passes false to PingResultsPanel.setAllRowsSelectedOf, which does the
 * unticking; SelectAllListener is the counterpart that passes true.
 */
package com.gartenix.ping.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Clears the check box of every row shown.
 */
class DeselectAllListener implements ActionListener {
	private final PingResultsPanel pingResultsPanel;

	DeselectAllListener(PingResultsPanel pingResultsPanel) {
		this.pingResultsPanel = pingResultsPanel;
	}

	public void actionPerformed(ActionEvent e) {
		PingResultsPanel.setAllRowsSelectedOf(pingResultsPanel, false);
	}
}
