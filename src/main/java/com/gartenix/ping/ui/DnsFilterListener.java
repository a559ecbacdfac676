/*
 * Reacts to the DNS combo by enabling at most one of the panel's two host-name filters, then
 * refreshing the filterable model and the summary.
 */
package com.gartenix.ping.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;

/**
 * The DNS combo: switches on the filter that the chosen item names, and off the other.
 */
class DnsFilterListener implements ActionListener {
	private final PingResultsPanel pingResultsPanel;

	DnsFilterListener(PingResultsPanel pingResultsPanel) {
		this.pingResultsPanel = pingResultsPanel;
	}

	public void actionPerformed(ActionEvent e) {
		Object item = ((JComboBox) e.getSource()).getSelectedItem();
		// Each filter is on only when the selected item equals its display text, so choosing "All
		// host names" turns both off.
		PingResultsPanel.getResolvedFilter(pingResultsPanel).setEnabled(
				DnsStatusFilter.ShowResolvedOnly.toDisplayValue().equals(item));
		PingResultsPanel.getUnresolvedFilter(pingResultsPanel).setEnabled(
				DnsStatusFilter.ShowUnresolvedOnly.toDisplayValue().equals(item));
		PingResultsPanel.getFilterableModel(pingResultsPanel).refresh();
		pingResultsPanel.updateSummary();
	}
}
