package com.gartenix.ping.ui;

import com.gartenix.ping.PingScanner;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;

/**
 * The scan button: starts a scan of the address range, or stops the scan that runs.
 */
class ScanListener implements ActionListener {
	static final String STOP_COMMAND = "stop";
	private final PingResultsPanel pingResultsPanel;
	private PingScanner pingScanner;

	ScanListener(PingResultsPanel pingResultsPanel) {
		this.pingResultsPanel = pingResultsPanel;
	}

	public void actionPerformed(ActionEvent e) {
		if (STOP_COMMAND.equals(e.getActionCommand())) {
			pingScanner.stop();
			PingResultsPanel.resetScanButtonOf(pingResultsPanel);
			pingResultsPanel.updateSummary();
			return;
		}
		PingTableModel pingTableModel = PingResultsPanel.getPingModel(pingResultsPanel);
		pingScanner = new PingScanner(pingTableModel, PingResultsPanel.getPacketSizeSlider(pingResultsPanel).getValue(),
				PingResultsPanel.getTimeoutSlider(pingResultsPanel).getValue());
		// a range that yields no address starts nothing
		if (pingScanner.scan(PingResultsPanel.getStartIpField(pingResultsPanel).getText(),
				PingResultsPanel.getEndIpField(pingResultsPanel).getText()).isEmpty()) {
			return;
		}
		// the scan's hosts reach the table on this Swing thread, after this
		pingTableModel.clear();
		JButton scanButton = PingResultsPanel.getScanButton(pingResultsPanel);
		scanButton.setIcon(ButtonIcon.STOP_BUTTON.getImageIcon());
		scanButton.setActionCommand(STOP_COMMAND);
		PingResultsPanel.getStatusLabel(pingResultsPanel).setIcon(ButtonIcon.STATUS_BAR_IN_PROGRESS.getImageIcon());
		PingResultsPanel.getOverlayLabel(pingResultsPanel).setVisible(false);
	}
}
