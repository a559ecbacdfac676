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
 * Saves the ticked rows as XML in the ping's own names: a pingScan element with the settings
 * as its attributes, and a host element for each row with the columns as its attributes.
 */
class SaveXmlListener implements ActionListener, ExportListener {
	private final PingResultsPanel pingResultsPanel;

	SaveXmlListener(PingResultsPanel pingResultsPanel) {
		this.pingResultsPanel = pingResultsPanel;
	}

	public void actionPerformed(ActionEvent e) {
		PingResultsPanel.exportResultsOf(pingResultsPanel, ExportFormat.XML, this);
	}

	public void onExport(PrintWriter out, String[][] settings, String[] columns, List<String[]> rows) throws Exception {
		XMLStreamWriter xml = XMLOutputFactory.newInstance().createXMLStreamWriter(out);
		xml.writeStartDocument();
		xml.writeStartElement("pingScan");
		for (String[] setting : settings) {
			xml.writeAttribute(setting[0], setting[1]);
		}
		for (String[] row : rows) {
			xml.writeEmptyElement("host");
			for (int column = 0; column < columns.length; column++) {
				xml.writeAttribute(columns[column], row[column]);
			}
		}
		xml.writeEndDocument();
		xml.close();
	}
}
