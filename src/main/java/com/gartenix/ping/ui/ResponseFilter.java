package com.gartenix.ping.ui;

import com.jidesoft.grid.AbstractTableFilter;

/**
 * On the response-time column: keeps the hosts that did not respond, or those that did.
 */
class ResponseFilter extends AbstractTableFilter {
	private final boolean keepsNoResponse;

	ResponseFilter(boolean keepsNoResponse) {
		this.keepsNoResponse = keepsNoResponse;
		setEnabled(false);
	}

	public boolean isValueFiltered(Object responseTime) {
		return (responseTime == null) != keepsNoResponse;
	}
}
