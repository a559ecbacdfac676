package com.gartenix.ping.ui;

import com.jidesoft.grid.AbstractTableFilter;

/**
 * On the host-name column: keeps the hosts whose address resolved, or those whose address did not.
 */
class DnsLookupFilter extends AbstractTableFilter {
	/** The host name that ResolveTask gives an address that does not resolve. */
	private static final String UNRESOLVED_NAME = "Unknown";
	private final boolean keepsResolved;

	DnsLookupFilter(boolean keepsResolved) {
		this.keepsResolved = keepsResolved;
		setEnabled(false);
	}

	public boolean isValueFiltered(Object hostName) {
		return UNRESOLVED_NAME.equals(hostName) == keepsResolved;
	}
}
