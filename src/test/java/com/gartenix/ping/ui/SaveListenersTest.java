package com.gartenix.ping.ui;

import static org.junit.Assert.assertEquals;

import com.gartenix.ping.Host;
import com.gartenix.ping.PingExporter;
import com.gartenix.ping.PingSettings;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class SaveListenersTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * The second host has a null latency, so it is NotResponded and has no response time.
	 */
	private final List<Host> hosts = Arrays.asList(PingResultsPanelTest.host("127.0.0.1", "localhost", 3),
			PingResultsPanelTest.host("127.0.0.2", "Unknown", null));

	private File export(String name, com.gartenix.export.ExportListener listener) throws Exception {
		File file = new File(folder.getRoot(), name);
		// The settings are the start and end addresses, a timeout of 500 and a packet size of 32,
		// matching the CSV lines below.
		new PingExporter(file.getPath(), new PingSettings("127.0.0.1", "127.0.0.2", 500, 32), hosts).export(listener);
		return file;
	}

	@Test
	public void xmlHoldsTheSettingsAndAHostElementForEachRow() throws Exception {
		Document xml = DocumentBuilderFactory.newInstance().newDocumentBuilder()
				.parse(export("results.xml", new SaveXmlListener(null)));
		Element scan = xml.getDocumentElement();
		assertEquals("127.0.0.2", scan.getAttribute("endAddress"));
		assertEquals("32", scan.getAttribute("packetSize"));
		assertEquals(2, scan.getElementsByTagName("host").getLength());
		Element host = (Element) scan.getElementsByTagName("host").item(0);
		assertEquals("localhost", host.getAttribute("name"));
		assertEquals("Responded", host.getAttribute("status"));
		assertEquals("3", host.getAttribute("responseTime"));
	}

	@Test
	public void universalXmlHoldsTheSettingsColumnsAndCellsByName() throws Exception {
		Document xml = DocumentBuilderFactory.newInstance().newDocumentBuilder()
				.parse(export("results.xml", new SaveUniversalXmlListener(null)));
		// Settings come in the order startAddress, endAddress, timeout, packetSize, so index 2 is
		// the timeout.
		Element timeout = (Element) xml.getElementsByTagName("setting").item(2);
		assertEquals("timeout", timeout.getAttribute("name"));
		assertEquals("500", timeout.getTextContent());
		assertEquals(4, xml.getElementsByTagName("column").getLength());
		assertEquals(2, xml.getElementsByTagName("row").getLength());
		// Each row has four cells, so cell 6 is the third cell of the second row: the status of
		// 127.0.0.2.
		Element cell = (Element) xml.getElementsByTagName("cell").item(6);
		assertEquals("status", cell.getAttribute("name"));
		assertEquals("NotResponded", cell.getTextContent());
	}

	@Test
	public void csvHoldsTheSettingsAHeaderAndALineForEachRow() throws Exception {
		// The null response time leaves the last field empty, so the line ends in a comma.
		assertEquals(Arrays.asList("startAddress,127.0.0.1", "endAddress,127.0.0.2", "timeout,500", "packetSize,32",
				"address,name,status,responseTime", "127.0.0.1,localhost,Responded,3", "127.0.0.2,Unknown,NotResponded,"),
				Files.readAllLines(export("results.csv", new SaveCsvListener(null)).toPath(), StandardCharsets.UTF_8));
	}
}
