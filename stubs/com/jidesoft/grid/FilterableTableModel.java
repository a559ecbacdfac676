/*
 * Stand-in for JIDE Grids' FilterableTableModel, which is commercial and not served:
 * hides the rows whose value in a filter's column an enabled filter rejects.
 */
package com.jidesoft.grid;

import java.util.ArrayList;
import java.util.List;

import javax.swing.table.TableModel;

public class FilterableTableModel extends DefaultTableModelWrapper {
	private final List<Integer> filterColumns = new ArrayList<Integer>();
	private final List<AbstractTableFilter> filters = new ArrayList<AbstractTableFilter>();
	private boolean filtersApplied;

	public FilterableTableModel(TableModel model) {
		super(model);
		refresh();
	}

	public void addFilter(int column, AbstractTableFilter filter) {
		filterColumns.add(column);
		filters.add(filter);
	}

	public void setFiltersApplied(boolean filtersApplied) {
		this.filtersApplied = filtersApplied;
		refresh();
	}

	public void refresh() {
		rows.clear();
		for (int row = 0; row < model.getRowCount(); row++) {
			if (!isFiltered(row)) {
				rows.add(row);
			}
		}
		fireTableDataChanged();
	}

	private boolean isFiltered(int row) {
		for (int i = 0; filtersApplied && i < filters.size(); i++) {
			AbstractTableFilter filter = filters.get(i);
			if (filter.isEnabled() && filter.isValueFiltered(model.getValueAt(row, filterColumns.get(i)))) {
				return true;
			}
		}
		return false;
	}
}
