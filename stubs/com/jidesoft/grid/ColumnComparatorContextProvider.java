/*
 * Stand-in for JIDE Grids' ColumnComparatorContextProvider, which is commercial and not served:
 * names the comparator context that a column sorts with.
 */
package com.jidesoft.grid;

import com.jidesoft.comparator.ComparatorContext;

import javax.swing.table.TableModel;

public interface ColumnComparatorContextProvider {
	ComparatorContext getColumnComparatorContext(TableModel model, int column);
}
