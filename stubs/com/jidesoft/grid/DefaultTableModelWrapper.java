/*
 * Stand-in for JIDE Grids' DefaultTableModelWrapper, which is commercial and not served:
 * shows the rows of another model through a list of its row indices, which refresh()
 * builds anew on each change of that model.
 */
package com.jidesoft.grid;

import java.util.ArrayList;
import java.util.List;

import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableModel;

public abstract class DefaultTableModelWrapper extends AbstractTableModel implements TableModelListener {
	protected final TableModel model;
	protected final List<Integer> rows = new ArrayList<Integer>();

	DefaultTableModelWrapper(TableModel model) {
		this.model = model;
		model.addTableModelListener(this);
	}

	public abstract void refresh();

	public void tableChanged(TableModelEvent e) {
		refresh();
	}

	public int getRowCount() {
		return rows.size();
	}

	public int getColumnCount() {
		return model.getColumnCount();
	}

	public String getColumnName(int column) {
		return model.getColumnName(column);
	}

	public Class<?> getColumnClass(int column) {
		return model.getColumnClass(column);
	}

	public boolean isCellEditable(int row, int column) {
		return model.isCellEditable(rows.get(row), column);
	}

	public Object getValueAt(int row, int column) {
		return model.getValueAt(rows.get(row), column);
	}

	public void setValueAt(Object value, int row, int column) {
		model.setValueAt(value, rows.get(row), column);
	}
}
