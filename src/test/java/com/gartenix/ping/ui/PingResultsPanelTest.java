package com.gartenix.ping.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.gartenix.ping.Host;
import com.gartenix.ping.HostStatus;
import com.jidesoft.comparator.ObjectComparatorManager;

import java.util.Arrays;
import java.util.Comparator;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.SwingUtilities;

import org.junit.Before;
import org.junit.Test;

/**
 * These tests drive the panel through its static getters and click its buttons on the event
 * thread, as Swing requires.
 */
public class PingResultsPanelTest {
	private PingResultsPanel panel;

	@Before
	public void createContent() {
		panel = new PingResultsPanel();
		// Builds the components that the static getters below return.
		panel.createContentPanel();
	}

	@Test
	public void slidersShowTheirValues() {
		PingResultsPanel.getTimeoutSlider(panel).setValue(1500);
		PingResultsPanel.getPacketSizeSlider(panel).setValue(64);
		assertEquals("1500", PingResultsPanel.getTimeoutLabel(panel).getText());
		assertEquals("64", PingResultsPanel.getPacketSizeLabel(panel).getText());
	}

	@Test
	public void scanFillsTheTableWithARowForEachAddress() throws Exception {
		scan("127.0.0.1", "127.0.0.5");
		waitForScan();
		PingTableModel model = PingResultsPanel.getPingModel(panel);
		assertEquals(5, model.getRowCount());
		assertEquals("127.0.0.1", model.getValueAt(0, PingColumn.IpAddress.getNumber()));
		assertEquals("localhost", model.getValueAt(0, PingColumn.DnsLookup.getNumber()));
		assertEquals("Unknown", model.getValueAt(4, PingColumn.DnsLookup.getNumber()));
		assertEquals(HostStatus.Responded, model.getValueAt(4, PingColumn.Status.getNumber()));
		assertNotNull(model.getValueAt(4, PingColumn.ResponseTime.getNumber()));

		scan("127.0.0.7", "127.0.0.8");
		waitForScan();
		// A second scan replaces the earlier rows instead of adding to them.
		assertEquals("127.0.0.7", model.getValueAt(0, PingColumn.IpAddress.getNumber()));
		assertEquals(2, model.getRowCount());
	}

	@Test
	public void theButtonStopsARunningScan() throws Exception {
		// This range holds 1023 addresses, enough that the scan is still running when the button
		// is checked.
		scan("127.0.0.1", "127.0.3.255");
		// While a scan runs, the scan button carries STOP_COMMAND, so clicking it again stops the
		// scan.
		assertEquals(ScanListener.STOP_COMMAND, PingResultsPanel.getScanButton(panel).getActionCommand());
		click(PingResultsPanel.getScanButton(panel));
		assertTrue(!ScanListener.STOP_COMMAND.equals(PingResultsPanel.getScanButton(panel).getActionCommand()));
	}

	@Test
	public void aRangeWithNoAddressStartsNothing() throws Exception {
		String scanCommand = PingResultsPanel.getScanButton(panel).getActionCommand();
		// A reversed range and an address with three parts must each leave the button as it was
		// and the table empty.
		scan("127.0.0.5", "127.0.0.1");
		scan("127.0.0.1", "127.0.0");
		assertEquals(scanCommand, PingResultsPanel.getScanButton(panel).getActionCommand());
		assertEquals(0, PingResultsPanel.getPingModel(panel).getRowCount());
	}

	@Test
	public void theCombosFilterTheRows() throws Exception {
		addHosts();
		JComboBox dnsCombo = new JComboBox(new String[] { DnsStatusFilter.ShowAll.toDisplayValue(),
				DnsStatusFilter.ShowResolvedOnly.toDisplayValue(), DnsStatusFilter.ShowUnresolvedOnly.toDisplayValue() });
		dnsCombo.addActionListener(new DnsFilterListener(panel));
		JComboBox responseCombo = new JComboBox(new String[] { ResponseStatusFilter.ShowAll.toDisplayValue(),
				ResponseStatusFilter.ShowRespondingOnly.toDisplayValue(),
				ResponseStatusFilter.ShowNonRespondingOnly.toDisplayValue() });
		responseCombo.addActionListener(new ResponseFilterListener(panel));

		// The rows are .1 (named, responded), .2 (unnamed, no reply) and .3 (unnamed, responded).
		// A row shows only when it passes both combos.
		dnsCombo.setSelectedIndex(1);
		assertShownAddresses("127.0.0.1");
		dnsCombo.setSelectedIndex(2);
		assertShownAddresses("127.0.0.2", "127.0.0.3");
		responseCombo.setSelectedIndex(1);
		assertShownAddresses("127.0.0.3");
		dnsCombo.setSelectedIndex(0);
		assertShownAddresses("127.0.0.1", "127.0.0.3");
		responseCombo.setSelectedIndex(2);
		assertShownAddresses("127.0.0.2");
		responseCombo.setSelectedIndex(0);
		assertShownAddresses("127.0.0.1", "127.0.0.2", "127.0.0.3");
	}

	@Test
	public void columnsSortAddressesByNumberAndHostNamesByName() {
		ColumnComparatorProvider provider = new ColumnComparatorProvider(panel);
		Comparator addresses = ObjectComparatorManager.getComparator(String.class,
				provider.getColumnComparatorContext(null, PingColumn.IpAddress.getNumber()));
		Comparator hostNames = ObjectComparatorManager.getComparator(String.class,
				provider.getColumnComparatorContext(null, PingColumn.DnsLookup.getNumber()));
		assertTrue(addresses.compare("10.0.0.9", "10.0.0.10") < 0);
		assertTrue(addresses.compare("10.0.1.0", "10.0.0.255") > 0);
		// Host names compare without regard to case: plain String order would put "Beta" before
		// "alpha".
		assertTrue(hostNames.compare("alpha", "Beta") < 0);
	}

	@Test
	public void selectAllTicksEveryRowAndDeselectAllClearsThem() throws Exception {
		Host[] hosts = addHosts();
		PingTableModel model = PingResultsPanel.getPingModel(panel);
		// The event is null here, so these listeners must not read it.
		new SelectAllListener(panel).actionPerformed(null);
		assertEquals(3, model.getSelectedCount());
		new DeselectAllListener(panel).actionPerformed(null);
		assertEquals(0, model.getSelectedCount());
		// Ticking the Selected cell of one row makes that host the only selected result.
		model.setValueAt(Boolean.TRUE, 1, PingColumn.Selected.getNumber());
		assertEquals(Arrays.asList(hosts[1]), model.getSelectedResults());
	}

	private Host[] addHosts() throws Exception {
		Host[] hosts = { host("127.0.0.1", "localhost", 1), host("127.0.0.2", "Unknown", null),
				host("127.0.0.3", "Unknown", 2) };
		for (Host host : hosts) {
			PingResultsPanel.getPingModel(panel).onHostUpdated(host);
		}
		// This empty task returns only after work already queued on the event thread has run. Any
		// table update that onHostUpdated posts there is therefore done before the rows are read.
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
			}
		});
		return hosts;
	}

	static Host host(String address, String name, Integer latency) {
		Host host = new Host();
		host.setAddress(address);
		host.setName(name);
		// A null latency stands for a host that did not reply.
		host.setStatus(latency == null ? HostStatus.NotResponded : HostStatus.Responded);
		host.setLatency(latency);
		return host;
	}

	private void assertShownAddresses(String... addresses) {
		// The filterable model holds only the rows that the filters let through, in table order.
		String[] shown = new String[PingResultsPanel.getFilterableModel(panel).getRowCount()];
		for (int row = 0; row < shown.length; row++) {
			shown[row] = (String) PingResultsPanel.getFilterableModel(panel).getValueAt(row, PingColumn.IpAddress.getNumber());
		}
		assertEquals(Arrays.asList(addresses), Arrays.asList(shown));
	}

	private void scan(String startAddress, String endAddress) throws Exception {
		PingResultsPanel.getStartIpField(panel).setText(startAddress);
		PingResultsPanel.getEndIpField(panel).setText(endAddress);
		click(PingResultsPanel.getScanButton(panel));
	}

	private static void click(final JButton button) throws Exception {
		// invokeAndWait returns after the click's listeners have run on the event thread.
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				button.doClick();
			}
		});
	}

	private void waitForScan() throws Exception {
		// Polls every 100 ms, at most 600 times (60 seconds), while the button still shows the
		// stop command.
		for (int wait = 0; wait < 600 && ScanListener.STOP_COMMAND.equals(
				PingResultsPanel.getScanButton(panel).getActionCommand()); wait++) {
			Thread.sleep(100);
		}
		// Clicking a throwaway button through invokeAndWait waits until events the scan queued
		// earlier have run.
		click(new JButton());
	}
}
