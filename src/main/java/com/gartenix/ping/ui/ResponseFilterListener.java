/*
 * Reacts to the response combo by enabling at most one of the panel's two response filters, then
 * refreshing the filterable model and the summary.
 */
package com.gartenix.ping.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;

/**
 * The response combo: switches on the filter that the chosen item names, and off the other.
 */
class ResponseFilterListener implements ActionListener {
	private final PingResultsPanel pingResultsPanel;

	ResponseFilterListener(PingResultsPanel pingResultsPanel) {
		this.pingResultsPanel = pingResultsPanel;
	}

	public void actionPerformed(ActionEvent e) {
		Object item = ((JComboBox) e.getSource()).getSelectedItem();
		// "All responses" equals neither display text, so choosing it leaves both response filters
		// off.
		PingResultsPanel.getRespondedFilter(pingResultsPanel).setEnabled(
				ResponseStatusFilter.ShowRespondingOnly.toDisplayValue().equals(item));
		PingResultsPanel.getUnrespondedFilter(pingResultsPanel).setEnabled(
				ResponseStatusFilter.ShowNonRespondingOnly.toDisplayValue().equals(item));
		PingResultsPanel.getFilterableModel(pingResultsPanel).refresh();
		pingResultsPanel.updateSummary();
	}
}
