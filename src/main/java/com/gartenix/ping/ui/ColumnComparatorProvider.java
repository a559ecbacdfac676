/*
 * Lets the JIDE table pick a comparator context per model column: the address and host-name
 * columns get contexts from PingResultsPanel, and any other column gets JIDE's default.
 */
package com.gartenix.ping.ui;

import com.jidesoft.comparator.ComparatorContext;
import com.jidesoft.grid.ColumnComparatorContextProvider;

import javax.swing.table.TableModel;

/**
 * Sorts the address column by number and the host-name column by name.
 */
class ColumnComparatorProvider implements ColumnComparatorContextProvider {
	private final PingResultsPanel pingResultsPanel;

	ColumnComparatorProvider(PingResultsPanel pingResultsPanel) {
		this.pingResultsPanel = pingResultsPanel;
	}

	public ComparatorContext getColumnComparatorContext(TableModel model, int column) {
		// Column indexes match PingColumn ordinals because PingTableModel lays out its columns in
		// that order.
		if (column == PingColumn.IpAddress.getNumber()) {
			return PingResultsPanel.getIpComparatorContext(pingResultsPanel);
		}
		if (column == PingColumn.DnsLookup.getNumber()) {
			return PingResultsPanel.getHostComparatorContext(pingResultsPanel);
		}
		return ComparatorContext.DEFAULT_CONTEXT;
	}
}
