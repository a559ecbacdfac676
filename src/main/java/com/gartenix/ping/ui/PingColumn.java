/*
 * Defines the results table's columns, each with a title and a value class, and uses declaration
 * order as the column index.
 */
package com.gartenix.ping.ui;

import com.gartenix.ping.HostStatus;

/**
 * The columns of the results table, in their order.
 */
enum PingColumn {
	/**
	 * Boolean makes JTable draw this column as check boxes.
	 */
	Selected("", Boolean.class),
	IpAddress("Address", String.class),
	DnsLookup("Host name", String.class),
	Status("Status", HostStatus.class),
	ResponseTime("Response time (ms)", Integer.class);

	static int flowCounter;
	private final String title;
	private final Class<?> type;

	PingColumn(String title, Class<?> type) {
		this.title = title;
		this.type = type;
	}

	int getNumber() {
		return ordinal();
	}

	String getTitle() {
		return title;
	}

	Class<?> getType() {
		return type;
	}
}
