/*
 * Stand-in for JIDE Grids' SortableTableModel, which is commercial and not served:
 * sorts the rows by one column with the comparator that ObjectComparatorManager gives
 * for the column's class and comparator context; empty cells come first.
 */
package com.jidesoft.grid;

import com.jidesoft.comparator.ObjectComparatorManager;

import java.util.Collections;
import java.util.Comparator;

import javax.swing.table.TableModel;

public class SortableTableModel extends DefaultTableModelWrapper {
	private ColumnComparatorContextProvider columnComparatorContextProvider;
	private int sortedColumn = -1;
	private boolean ascending;

	public SortableTableModel(TableModel model) {
		super(model);
		refresh();
	}

	public void setColumnComparatorContextProvider(ColumnComparatorContextProvider provider) {
		columnComparatorContextProvider = provider;
	}

	/** This stand-in sorts every column with a comparator, so there is nothing to switch. */
	public void setAlwaysUseComparators(boolean alwaysUseComparators) {
	}

	int getSortedColumn() {
		return sortedColumn;
	}

	boolean isAscending() {
		return ascending;
	}

	/** Sorts by the column, ascending; the sorted column again, the other way. */
	void sortColumn(int column) {
		ascending = column != sortedColumn || !ascending;
		sortedColumn = column;
		refresh();
	}

	public void refresh() {
		rows.clear();
		for (int row = 0; row < model.getRowCount(); row++) {
			rows.add(row);
		}
		if (sortedColumn >= 0) {
			final Comparator comparator = ObjectComparatorManager.getComparator(model.getColumnClass(sortedColumn),
					columnComparatorContextProvider.getColumnComparatorContext(model, sortedColumn));
			Collections.sort(rows, new Comparator<Integer>() {
				public int compare(Integer row, Integer otherRow) {
					Object value = model.getValueAt(row, sortedColumn);
					Object otherValue = model.getValueAt(otherRow, sortedColumn);
					int order = value == null ? (otherValue == null ? 0 : -1)
							: otherValue == null ? 1 : comparator.compare(value, otherValue);
					return ascending ? order : -order;
				}
			});
		}
		fireTableDataChanged();
	}
}
