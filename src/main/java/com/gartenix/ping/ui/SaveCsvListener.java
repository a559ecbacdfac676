package com.gartenix.ping.ui;

import com.gartenix.export.ExportFormat;
import com.gartenix.export.ExportListener;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.PrintWriter;
import java.util.List;

/**
 * Saves the ticked rows as CSV: a line for each setting, its name and value,
 * then the header line of the columns and a line for each row.
 */
class SaveCsvListener implements ActionListener, ExportListener {
	private final PingResultsPanel pingResultsPanel;

	SaveCsvListener(PingResultsPanel pingResultsPanel) {
		this.pingResultsPanel = pingResultsPanel;
	}

	public void actionPerformed(ActionEvent e) {
		PingResultsPanel.exportResultsOf(pingResultsPanel, ExportFormat.CSV, this);
	}

	public void onExport(PrintWriter out, String[][] settings, String[] columns, List<String[]> rows) {
		for (String[] setting : settings) {
			writeLine(out, setting);
		}
		writeLine(out, columns);
		for (String[] row : rows) {
			writeLine(out, row);
		}
	}

	private void writeLine(PrintWriter out, String[] cells) {
		for (int cell = 0; cell < cells.length; cell++) {
			out.print(cell == 0 ? cells[cell] : "," + cells[cell]);
		}
		out.println();
	}
}
