/*
 * Combo choices whose display text ResponseFilterListener compares with the selected item, so a
 * change to a text reaches both sides at once.
 */
package com.gartenix.ping.ui;

/**
 * The choices of the response filter's combo.
 */
enum ResponseStatusFilter {
	ShowAll("All responses"),
	ShowRespondingOnly("Responding only"),
	ShowNonRespondingOnly("Not responding only");

	private final String displayValue;

	ResponseStatusFilter(String displayValue) {
		this.displayValue = displayValue;
	}

	String toDisplayValue() {
		return displayValue;
	}
}
