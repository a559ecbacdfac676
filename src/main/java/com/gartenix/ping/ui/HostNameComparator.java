package com.gartenix.ping.ui;

import java.util.Comparator;

/**
 * Orders host names alphabetically, whatever their case.
 */
class HostNameComparator implements Comparator<String> {

	public int compare(String name, String otherName) {
		return name.compareToIgnoreCase(otherName);
	}
}
