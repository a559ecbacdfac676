/*
 * Button action that hands this listener to PingResultsPanel.exportResultsOf with UNIVERSAL_XML.
 * onExport then writes the settings, the columns and the rows as nested elements through a StAX
 * stream writer on the given PrintWriter.
 */
package com.gartenix.ping.ui;

import com.gartenix.export.ExportFormat;
import com.gartenix.export.ExportListener;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.PrintWriter;
import java.util.List;

import javax.xml.stream.XMLOutputFactory;
import javax.xml.stream.XMLStreamWriter;

/**
 * Saves the ticked rows as universal XML, the same for any tool: the settings by name, the columns,
 * and each row's cells by column name.
 */
class SaveUniversalXmlListener implements ActionListener, ExportListener {
	private final PingResultsPanel pingResultsPanel;

	SaveUniversalXmlListener(PingResultsPanel pingResultsPanel) {
		this.pingResultsPanel = pingResultsPanel;
	}

	public void actionPerformed(ActionEvent e) {
		PingResultsPanel.exportResultsOf(pingResultsPanel, ExportFormat.UNIVERSAL_XML, this);
	}

	public void onExport(PrintWriter out, String[][] settings, String[] columns, List<String[]> rows) throws Exception {
		XMLStreamWriter xml = XMLOutputFactory.newInstance().createXMLStreamWriter(out);
		xml.writeStartDocument();
		xml.writeStartElement("export");
		xml.writeStartElement("settings");
		for (String[] setting : settings) {
			xml.writeStartElement("setting");
			xml.writeAttribute("name", setting[0]);
			xml.writeCharacters(setting[1]);
			xml.writeEndElement();
		}
		xml.writeEndElement();
		xml.writeStartElement("columns");
		for (String column : columns) {
			xml.writeStartElement("column");
			xml.writeAttribute("name", column);
			xml.writeEndElement();
		}
		xml.writeEndElement();
		xml.writeStartElement("rows");
		for (String[] row : rows) {
			xml.writeStartElement("row");
			// Cells are taken by position, so each row needs at least as many entries as there are
			// columns. With column names like PingExporter's four, a row yields four cell elements
			// named address, name, status and responseTime.
			for (int column = 0; column < columns.length; column++) {
				xml.writeStartElement("cell");
				xml.writeAttribute("name", columns[column]);
				xml.writeCharacters(row[column]);
				xml.writeEndElement();
			}
			xml.writeEndElement();
		}
		// writeEndDocument closes the rows and export elements that are still open; close releases
		// the StAX writer but leaves the underlying PrintWriter open.
		xml.writeEndDocument();
		xml.close();
	}
}
