/*
 * Stand-in for JIDE Grids' SortableTable, which is commercial and not served: a table whose
 * header click sorts by that column (again: the other way), shown by an arrow in the header,
 * and whose rows take the colours of its cell style provider.
 */
package com.jidesoft.grid;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

public class SortableTable extends JTable {
	private RowStripeCellStyleProvider cellStyleProvider;
	private Color sortArrowForeground;

	public SortableTable(final SortableTableModel model) {
		super(model);
		getTableHeader().addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				model.sortColumn(convertColumnIndexToModel(columnAtPoint(e.getPoint())));
				getTableHeader().repaint();
			}
		});
		final TableCellRenderer headerRenderer = getTableHeader().getDefaultRenderer();
		getTableHeader().setDefaultRenderer(new TableCellRenderer() {
			public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
					boolean hasFocus, int row, int column) {
				boolean sorted = convertColumnIndexToModel(column) == model.getSortedColumn();
				Component component = headerRenderer.getTableCellRendererComponent(table,
						sorted ? value + (model.isAscending() ? " \u25B2" : " \u25BC") : value, isSelected, hasFocus, row, column);
				component.setForeground(sorted ? sortArrowForeground : getTableHeader().getForeground());
				return component;
			}
		});
	}

	public void setCellStyleProvider(RowStripeCellStyleProvider cellStyleProvider) {
		this.cellStyleProvider = cellStyleProvider;
	}

	/** This stand-in sorts by one column at a time and so shows no sort order number to colour. */
	public void setSortOrderForeground(Color color) {
	}

	public void setSortArrowForeground(Color color) {
		sortArrowForeground = color;
	}

	public Component prepareRenderer(TableCellRenderer renderer, int row, int column) {
		Component component = super.prepareRenderer(renderer, row, column);
		component.setBackground(cellStyleProvider.getBackground(row));
		return component;
	}
}
