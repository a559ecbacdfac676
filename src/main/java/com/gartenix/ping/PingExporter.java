/*
 * Turns each host into a row of four strings in the order of COLUMNS, opens the target file as
 * UTF-8 and hands the settings, columns and rows to the listener, which alone decides the format.
 * The file is closed afterwards whether or not the listener throws.
 */
package com.gartenix.ping;

import com.gartenix.export.ExportListener;

import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;

/**
 * Writes a scan's settings and its selected hosts to a file, in the format of the export listener.
 */
public class PingExporter {
	private static final String[] COLUMNS = { "address", "name", "status", "responseTime" };
	private final String file;
	private final PingSettings settings;
	private final List<Host> results;

	public PingExporter(String file, PingSettings settings, List<Host> results) {
		this.file = file;
		this.settings = settings;
		this.results = results;
	}

	public void export(ExportListener exportListener) throws Exception {
		List<String[]> rows = new ArrayList<String[]>();
		for (Host host : results) {
			// A null name or status becomes the text "null", while a null latency becomes an empty
			// cell.
			rows.add(new String[] { host.getAddress(), String.valueOf(host.getName()), String.valueOf(host.getStatus()),
					host.getLatency() == null ? "" : host.getLatency().toString() });
		}
		PrintWriter out = new PrintWriter(file, "UTF-8");
		try {
			exportListener.onExport(out, settings.toNamedValues(), COLUMNS, rows);
		} finally {
			out.close();
		}
	}
}
