/*
 * Stand-in for JIDE Grids' AbstractTableFilter, which is commercial and not served:
 * a filter on the values of one column that can be switched on and off.
 */
package com.jidesoft.grid;

public abstract class AbstractTableFilter {
	private boolean enabled = true;

	public boolean isEnabled() {
		return enabled;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	/** True when the row that holds this value is to be hidden. */
	public abstract boolean isValueFiltered(Object value);
}
