package com.gartenix.ping;

/**
 * The settings of a scan, written at the head of an export.
 */
public class PingSettings {
	private final String startIp;
	private final String endIp;
	private final int timeout;
	private final int packetSize;

	public PingSettings(String startIp, String endIp, int timeout, int packetSize) {
		this.startIp = startIp;
		this.endIp = endIp;
		this.timeout = timeout;
		this.packetSize = packetSize;
	}

	String[][] toNamedValues() {
		return new String[][] {
				{ "startAddress", startIp },
				{ "endAddress", endIp },
				{ "timeout", String.valueOf(timeout) },
				{ "packetSize", String.valueOf(packetSize) } };
	}
}
