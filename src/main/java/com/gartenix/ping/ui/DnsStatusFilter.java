package com.gartenix.ping.ui;

/**
 * The choices of the DNS filter's combo.
 */
enum DnsStatusFilter {
	ShowAll("All host names"),
	ShowResolvedOnly("Resolved only"),
	ShowUnresolvedOnly("Unresolved only");

	private final String displayValue;

	DnsStatusFilter(String displayValue) {
		this.displayValue = displayValue;
	}

	String toDisplayValue() {
		return displayValue;
	}
}
