/*
 * Table model fed by a scan: hosts arrive from scan threads through ScanListener and are appended
 * or refreshed on the Swing thread, while a separate set records which rows are ticked. Column
 * count, titles and types come from PingColumn ordinals. Ticked hosts are read back in row order
 * for export, and clear empties both the rows and the ticks.
 */
package com.gartenix.ping.ui;

import com.gartenix.ping.Host;
import com.gartenix.ping.ScanListener;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.SwingUtilities;
import javax.swing.table.AbstractTableModel;

/**
 * The results table: a row for each host that a scan reports, in the order they come in,
 * each with a check box that selects it for saving.
 */
class PingTableModel extends AbstractTableModel implements ScanListener {
	private final PingResultsPanel pingResultsPanel;
	private final List<Host> hosts = new ArrayList<Host>();
	/**
	 * Host defines no equals or hashCode, so this set and hosts.indexOf match by object identity;
	 * a host counts once however often it is ticked.
	 */
	private final Set<Host> selectedHosts = new HashSet<Host>();

	PingTableModel(PingResultsPanel pingResultsPanel) {
		this.pingResultsPanel = pingResultsPanel;
	}

	public int getRowCount() {
		return hosts.size();
	}

	public int getColumnCount() {
		return PingColumn.values().length;
	}

	public String getColumnName(int column) {
		return PingColumn.values()[column].getTitle();
	}

	public Class<?> getColumnClass(int column) {
		return PingColumn.values()[column].getType();
	}

	public boolean isCellEditable(int row, int column) {
		return column == PingColumn.Selected.getNumber();
	}

	public Object getValueAt(int row, int column) {
		Host host = hosts.get(row);
		switch (PingColumn.values()[column]) {
		case Selected:
			return selectedHosts.contains(host);
		case IpAddress:
			return host.getAddress();
		case DnsLookup:
			return host.getName();
		case Status:
			return host.getStatus();
		default:
			return host.getLatency();
		}
	}

	/**
	 * Only the check-box column is editable, so JTable edits land here for that column; any value
	 * other than Boolean.TRUE unticks the row.
	 */
	public void setValueAt(Object value, int row, int column) {
		if (Boolean.TRUE.equals(value)) {
			selectedHosts.add(hosts.get(row));
		} else {
			selectedHosts.remove(hosts.get(row));
		}
		fireTableCellUpdated(row, column);
	}

	int getSelectedCount() {
		return selectedHosts.size();
	}

	/**
	 * Walks the list rather than the set, so the result keeps table row order.
	 */
	List<Host> getSelectedResults() {
		List<Host> selectedResults = new ArrayList<Host>();
		for (Host host : hosts) {
			if (selectedHosts.contains(host)) {
				selectedResults.add(host);
			}
		}
		return selectedResults;
	}

	void clear() {
		hosts.clear();
		selectedHosts.clear();
		fireTableDataChanged();
	}

	/** Called from the scan's threads: the row changes on the Swing thread. */
	public void onHostUpdated(final Host host) {
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				// A host not yet listed is appended and announced as inserted: with three rows it
				// lands at index 3 and fires rows 3 to 3. A host already listed only repaints its
				// row.
				int row = hosts.indexOf(host);
				if (row < 0) {
					hosts.add(host);
					fireTableRowsInserted(hosts.size() - 1, hosts.size() - 1);
				} else {
					fireTableRowsUpdated(row, row);
				}
			}
		});
	}

	public void onScanComplete() {
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				PingResultsPanel.resetScanButtonOf(pingResultsPanel);
				pingResultsPanel.updateSummary();
			}
		});
	}
}
