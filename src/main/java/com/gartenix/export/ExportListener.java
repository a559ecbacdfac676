package com.gartenix.export;

import java.io.PrintWriter;
import java.util.List;

/**
 * Told of an export, writes it in its own format: the settings as name and value pairs,
 * the names of the columns, and each row's cells in the order of the columns.
 */
public interface ExportListener {
	void onExport(PrintWriter out, String[][] settings, String[] columns, List<String[]> rows) throws Exception;
}
