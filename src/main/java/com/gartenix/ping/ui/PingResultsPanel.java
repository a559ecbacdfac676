package com.gartenix.ping.ui;

import com.gartenix.export.ExportFormat;
import com.gartenix.export.ExportListener;
import com.gartenix.gui.common.ColorPalette;
import com.gartenix.gui.common.ComponentFactory;
import com.gartenix.ping.PingExporter;
import com.gartenix.ping.PingSettings;
import com.jidesoft.comparator.ComparatorContext;
import com.jidesoft.comparator.ObjectComparatorManager;
import com.jidesoft.dialog.ButtonPanel;
import com.jidesoft.field.IPTextField;
import com.jidesoft.grid.AbstractTableFilter;
import com.jidesoft.grid.FilterableTableModel;
import com.jidesoft.grid.RowStripeCellStyleProvider;
import com.jidesoft.grid.SortableTable;
import com.jidesoft.grid.SortableTableModel;
import com.jidesoft.swing.DefaultOverlayable;
import com.jidesoft.swing.JideSwingUtilities;
import com.jidesoft.swing.SearchableUtils;
import com.jidesoft.swing.StyledLabel;
import com.jidesoft.swing.StyledLabelBuilder;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSlider;
import javax.swing.SwingConstants;
import javax.swing.WindowConstants;
import javax.swing.table.TableColumn;

public class PingResultsPanel {
	
	private static final int DEFAULT_PACKET_SIZE = 32;
	private static final int MAX_PACKET_SIZE = 255;
	private static final int MIN_PACKET_SIZE = 0;
	private static final int DEFAULT_TIMEOUT = 500;
	private static final int MAX_TIMEOUT = 5000; 
	private static final int MIN_TIMEOUT = 0;
	private static final int TIMEOUT_TICK_SPACING = 1000;
	private static final int BASE_INDEX = 0;
	private static final int SECOND_INDEX = 1;
	private PingTableModel tableModel;
    private FilterableTableModel tableFilterModel;
    private AbstractTableFilter responseFilter;
    private AbstractTableFilter noResponseFilter;
    private AbstractTableFilter dnsLookupFilter;
    private AbstractTableFilter noDnsLookupFilter;
    private SortableTable resultsTable;
    private DefaultOverlayable defaultOverlayable;
    private JLabel summaryLabel;
    private JButton btnScan;
    private ComparatorContext hostNameComparatorContext;
    private ComparatorContext ipAddressComparatorContext;
    private JLabel statusBar;
    private IPTextField ipTextFieldStart;
    private IPTextField ipTextFieldEnd;
    private JLabel lblTimeoutValue;
    private JLabel lblPacketSizeValue;
    private JSlider sliderTimeout;
    private JSlider sliderPacketSize;
    private StyledLabel lblOverlayText;
    public static boolean flowFlag;
    private static final String OVERLAY_TEXT = xorDecodeString(toXorChars("\01264-So9`;U.*4h@!<`)Oo=.,\001.<$:D<+lhU'=.hQ==3;\001\034;!&"));
    private static final String SCAN_COMMAND = xorDecodeString(toXorChars("<;!&"));
    private static final String SUMMARY_PREFIX = xorDecodeString(toXorChars("\03374)Mux"));
    private static final String SUMMARY_SEPARATOR = xorDecodeString(toXorChars("ox`\033I /.r\001"));
    private static final String EMPTY_EXPORT_MESSAGE = xorDecodeString(toXorChars("\0017`:N8x);\001;1##D+b`<H,3`<I*x2'V<x4'\001<96-\001)12;Ua"));
    private static final String PRIMARY_CONSTRAINT = xorDecodeString(toXorChars("\030=3<"));
    private static final String MAIN_CONSTRAINT = xorDecodeString(toXorChars("\014=.<D="));
    private static final String IP_COMPARATOR_CONTEXT = xorDecodeString(toXorChars("\006(\001,E==3;"));
    private static final String HOST_COMPARATOR_CONTEXT = xorDecodeString(toXorChars("\00773<o.5%"));
    private static final String EXPORT_ERROR_TITLE = xorDecodeString(toXorChars("\03496-\001)9)$D+"));
    private static final String EXPORT_SUCCESS_SUFFIX = xorDecodeString(toXorChars("@"));
    private static final String EXPORT_SUCCESS_PREFIX = xorDecodeString(toXorChars("\0330%hU&;+-Eo*/?Ro/%:Do+!>D+x4'\001"));
    private static final String EXPORT_SUCCESS_TITLE = xorDecodeString(toXorChars("\03496-E"));
    private static final String EXPORT_APPROVE_TEXT = xorDecodeString(toXorChars("\03496-"));
    private static final String EXPORT_ERROR_SEPARATOR = xorDecodeString(toXorChars("ux"));
    private static final String EMPTY_EXPORT_TITLE = xorDecodeString(toXorChars("\00174 H!?`<No+!>D"));
    private static final String ADDRESS_GROUP_TITLE = xorDecodeString(toXorChars("\016<$:D<+`:@!?%"));
    private static final String OPTIONS_GROUP_TITLE = xorDecodeString(toXorChars("\000(4!N!+"));
    private static final String START_ADDRESS_LABEL = xorDecodeString(toXorChars("\034,!:Uo9$,S*+3r"));
    private static final String END_ADDRESS_LABEL = xorDecodeString(toXorChars("\0126$h@+<2-R<b"));
    private static final String RESULTS_GROUP_TITLE = xorDecodeString(toXorChars("\0371./\001==3=M;+"));
    private static final String FILTER_CONSTRAINT = xorDecodeString(toXorChars("\00172<I"));
    private static final String BUTTON_BAR_CONSTRAINT = xorDecodeString(toXorChars("\03475<I"));
    private static final String BUTTON_GROUP = xorDecodeString(toXorChars("\016\036\006\001s\002\031\024\001w\012"));
    private static final String PACKET_SIZE_LABEL = xorDecodeString(toXorChars("\0379##D;x3![*b"));
    private static final String TIMEOUT_LABEL = xorDecodeString(toXorChars("\0331--N:,``L<qz"));
    private static final String FILTER_LABEL = xorDecodeString(toXorChars("\0340/?\033"));
    private static final String SIDE_CONSTRAINT = xorDecodeString(toXorChars("\01293<"));
    private static final String SUMMARY_INITIAL_TEXT = xorDecodeString(toXorChars("\03374)Muxph\001o\013('V!b`x"));
    private static final String FRAME_TITLE = xorDecodeString(toXorChars("\0371./\001\034;!&O**"));
    private static final String ERROR_PREFIX = xorDecodeString(toXorChars("\0330%hS*+5$U<x#'T#<`&N;x\042-\001<96-E"));
	private static final Color red = new Color(0x99, 0, 0);
	private static final Color white = Color.WHITE;
	
	private void showWindow() {
		JFrame frame = createFrame();
		frame.setVisible(true);
		frame.setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);
		JideSwingUtilities.globalCenterWindow(frame);
        frame.toFront();
	}
	
	private JFrame createFrame() {
		JPanel holder = new JPanel(new GridLayout());
        holder.add(createContentPanel());
        final JFrame frame = new JFrame(FRAME_TITLE);
        frame.setSize(900, 600);
        frame.setContentPane(holder);
        return frame;
	} 

    public JPanel createContentPanel() {
    	JPanel contentPanel = new JPanel(new BorderLayout(0, 0));
    	contentPanel.setBorder(BorderFactory.createEmptyBorder(0, 5, 5, 5));
    	contentPanel.setOpaque(false);
    	registerComparators();
    	contentPanel.add(createOptionsPanel(), PRIMARY_CONSTRAINT);
    	contentPanel.add(createResultsPanel(), MAIN_CONSTRAINT);
    	if (flowFlag) {
    		PingColumn.flowCounter++;
    	}
    	return contentPanel;
    }

	public void onStart() {

    }
    
    private void registerComparators() {
    	hostNameComparatorContext = new ComparatorContext(HOST_COMPARATOR_CONTEXT);
    	ipAddressComparatorContext = new ComparatorContext(IP_COMPARATOR_CONTEXT);
        ObjectComparatorManager.registerComparator(String.class, new HostNameComparator(), hostNameComparatorContext);
        ObjectComparatorManager.registerComparator(String.class, new IpAddressComparator(), ipAddressComparatorContext);
    }

    private JPanel createResultsPanel() {
        JPanel resultsPanel = new JPanel(new BorderLayout());
        resultsPanel.setBorder(BorderFactory.createEmptyBorder(0, 5, 10, 5));
        resultsPanel.setOpaque(false);

        final JPanel baseResultsPanel = new JPanel(new BorderLayout());
        baseResultsPanel.add(createFilterPanel(), FILTER_CONSTRAINT);
        baseResultsPanel.add(createTablePanel(), MAIN_CONSTRAINT);
        baseResultsPanel.setBorder(BorderFactory.createEmptyBorder());
        
        JPanel grpPingResults = ComponentFactory.createGroupPanel(RESULTS_GROUP_TITLE, baseResultsPanel, true);
        grpPingResults.setOpaque(false);

        resultsPanel.add(grpPingResults, MAIN_CONSTRAINT);
        resultsPanel.add(createButtonBar(), BUTTON_BAR_CONSTRAINT);
        return resultsPanel;
    }

	private Component createButtonBar() {

        ButtonPanel buttonPanel = new ButtonPanel();
        buttonPanel.setBorder(BorderFactory.createEmptyBorder(10, 0, 5, 5));
        buttonPanel.setOpaque(false);
        buttonPanel.setBackground(red);
        buttonPanel.setAlignment(SwingConstants.LEFT);
        buttonPanel.setSizeConstraint(ButtonPanel.NO_LESS_THAN);

        JButton selectAll = ComponentFactory.createIconButton(ButtonIcon.SELECT_ALL.getImageIcon());
        selectAll.addActionListener(new SelectAllListener(this));
        JButton deselectAll = ComponentFactory.createIconButton(ButtonIcon.DESELECT_ALL.getImageIcon());
        deselectAll.addActionListener(new DeselectAllListener(this));
        JButton saveXml = ComponentFactory.createIconButton(ButtonIcon.SAVE_AS_XML_BUTTON.getImageIcon());
        saveXml.addActionListener(new SaveXmlListener(this));
        JButton saveCommonXml = ComponentFactory.createIconButton(ButtonIcon.SAVE_AS_UNIV_XML_BUTTON.getImageIcon());
        saveCommonXml.addActionListener(new SaveUniversalXmlListener(this));
        JButton saveCsv = ComponentFactory.createIconButton(ButtonIcon.SAVE_AS_CSV_BUTTON.getImageIcon());
        saveCsv.addActionListener(new SaveCsvListener(this));

        buttonPanel.add(selectAll, BUTTON_GROUP);
        buttonPanel.add(deselectAll, BUTTON_GROUP);
        buttonPanel.add(saveXml, BUTTON_GROUP);
        buttonPanel.add(saveCommonXml, BUTTON_GROUP);
        buttonPanel.add(saveCsv, BUTTON_GROUP);
        return buttonPanel;
	}
	

    private JPanel createFilterPanel() {
        JLabel filterLabel = new JLabel(FILTER_LABEL);
        filterLabel.setBackground(Color.WHITE);
        filterLabel.setForeground(red);
        filterLabel.setOpaque(true);

        JComboBox resFilterCombo = new JComboBox(new String[] {
                ResponseStatusFilter.ShowAll.toDisplayValue(),
                ResponseStatusFilter.ShowRespondingOnly.toDisplayValue(),
                ResponseStatusFilter.ShowNonRespondingOnly.toDisplayValue()
        });
        resFilterCombo.addActionListener(new ResponseFilterListener(this));

        JComboBox dnsFilterCombo = new JComboBox(new String[] {
                DnsStatusFilter.ShowAll.toDisplayValue(),
                DnsStatusFilter.ShowResolvedOnly.toDisplayValue(),
                DnsStatusFilter.ShowUnresolvedOnly.toDisplayValue()
        });
        dnsFilterCombo.addActionListener(new DnsFilterListener(this));
        JPanel pnlFilters = new JPanel(new GridBagLayout());
        pnlFilters.setOpaque(false);
        pnlFilters.setBorder(BorderFactory.createEmptyBorder(2, 0, 0, 0));

        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = BASE_INDEX;
        gridBagConstraints.gridy = BASE_INDEX;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.ipadx = 10;
        pnlFilters.add(filterLabel, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = SECOND_INDEX;
        gridBagConstraints.gridy = BASE_INDEX;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.ipadx = 10;
        pnlFilters.add(resFilterCombo, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = BASE_INDEX;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.ipadx = 10;
        pnlFilters.add(dnsFilterCombo, gridBagConstraints);

        summaryLabel = new JLabel(SUMMARY_INITIAL_TEXT);
        summaryLabel.setForeground(Color.BLACK);
        summaryLabel.setBackground(Color.WHITE);
        summaryLabel.setOpaque(true);

        JPanel pnlResSummary = new JPanel(new BorderLayout());
        pnlResSummary.setBorder(BorderFactory.createEmptyBorder(0, 2, 2, 2));
        pnlResSummary.setOpaque(false);
        pnlResSummary.add(pnlFilters, PRIMARY_CONSTRAINT);
        pnlResSummary.add(summaryLabel, SIDE_CONSTRAINT);

        return pnlResSummary;
    }

    private JComponent createTablePanel() {
        tableModel = new PingTableModel(this);
        responseFilter = new ResponseFilter(false);
        noResponseFilter = new ResponseFilter(true);
        dnsLookupFilter = new DnsLookupFilter(true);
        noDnsLookupFilter = new DnsLookupFilter(false);
        tableFilterModel = new FilterableTableModel(tableModel);
        tableFilterModel.addFilter(PingColumn.ResponseTime.getNumber(), responseFilter);
        tableFilterModel.addFilter(PingColumn.ResponseTime.getNumber(), noResponseFilter);
        tableFilterModel.addFilter(PingColumn.DnsLookup.getNumber(), dnsLookupFilter);
        tableFilterModel.addFilter(PingColumn.DnsLookup.getNumber(), noDnsLookupFilter);
        tableFilterModel.setFiltersApplied(true);

        SortableTableModel sortableTableModel = new SortableTableModel(tableFilterModel);
        resultsTable = new SortableTable(sortableTableModel);
        resultsTable.setPreferredScrollableViewportSize(new Dimension(200, 100));
        resultsTable.setColumnSelectionAllowed(false);
        resultsTable.setRowSelectionAllowed(false);
        resultsTable.setCellStyleProvider(new RowStripeCellStyleProvider(new Color[]{
        		ColorPalette.rowColor, ColorPalette.alternateRowColor
        }));
        resultsTable.setSortOrderForeground(Color.BLUE);
        resultsTable.setSortArrowForeground(Color.BLUE);
        sortableTableModel.setColumnComparatorContextProvider(new ColumnComparatorProvider(this));
        sortableTableModel.setAlwaysUseComparators(true);

        // The host-name column is twice as wide as the others.
        for (int column = 0; column < tableModel.getColumnCount(); column++) {
            TableColumn tableColumn = resultsTable.getColumnModel().getColumn(column);
            if (column == PingColumn.DnsLookup.getNumber()) {
                tableColumn.setPreferredWidth(100);
            } else {
                tableColumn.setPreferredWidth(50);
            }
        }

        SearchableUtils.installSearchable(resultsTable).setMainIndex(-1);

        defaultOverlayable = new DefaultOverlayable(new JScrollPane(resultsTable));
        
        lblOverlayText = StyledLabelBuilder.createStyledLabel(OVERLAY_TEXT);
        defaultOverlayable.addOverlayComponent(lblOverlayText);

        return defaultOverlayable;
    }

    private JPanel createOptionsPanel() {
        JPanel optionsPanel = new JPanel(new GridBagLayout());
        optionsPanel.setBorder(BorderFactory.createEmptyBorder(0, 5, 10, 5));
        optionsPanel.setOpaque(false);
        
        JComponent addressPanel = createAddressPanel();
        JComponent otherOptionsPanel = createOtherOptionsPanel();
        JComponent scanPanel = createScanPanel();
        
        int row = BASE_INDEX;
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = BASE_INDEX;
        gridBagConstraints.gridy = row;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.ipadx = 10;
        
        JPanel grpAddressOptions = ComponentFactory.createGroupPanel(ADDRESS_GROUP_TITLE, addressPanel, false);
        grpAddressOptions.setOpaque(false);

        optionsPanel.add(grpAddressOptions, gridBagConstraints);
        row++;
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = BASE_INDEX;
        gridBagConstraints.gridy = row;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.ipadx = 5;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;

        JPanel grpOtherOptions = ComponentFactory.createGroupPanel(OPTIONS_GROUP_TITLE, otherOptionsPanel, false);
        grpOtherOptions.setOpaque(false);
        grpOtherOptions.setBorder(BorderFactory.createEmptyBorder(5, 0, 0, 0));
        
        optionsPanel.add(grpOtherOptions, gridBagConstraints);
        row++;
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = BASE_INDEX;
        gridBagConstraints.gridy = row;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.ipadx = 5;
        gridBagConstraints.ipady = 10;
        gridBagConstraints.anchor = GridBagConstraints.SOUTHWEST;
        optionsPanel.add(scanPanel, gridBagConstraints);
        
        return optionsPanel;
    }

	private JComponent createAddressPanel() {
        JComponent addressPanel = new JPanel(new GridBagLayout());
        addressPanel.setBorder(BorderFactory.createEmptyBorder(8, 10, 8, 10));
        addressPanel.setOpaque(false);

        int row = BASE_INDEX;
        GridBagConstraints fromConstraints = new GridBagConstraints();
        fromConstraints.gridx = BASE_INDEX;
        fromConstraints.gridy = row;
        fromConstraints.ipady = 10;
        fromConstraints.anchor = GridBagConstraints.WEST;

        addressPanel.add(ComponentFactory.createLabel(START_ADDRESS_LABEL), fromConstraints);

        GridBagConstraints ipFromConstraints = new GridBagConstraints();
        ipFromConstraints.gridx = SECOND_INDEX;
        ipFromConstraints.gridy = row;
        ipFromConstraints.anchor = GridBagConstraints.WEST;

        ipTextFieldStart = new IPTextField();
        addressPanel.add(ipTextFieldStart, ipFromConstraints);

        row++;
        GridBagConstraints toConstraints = new GridBagConstraints();
        toConstraints.gridx = BASE_INDEX;
        toConstraints.gridy = row;
        toConstraints.anchor = GridBagConstraints.WEST;
        toConstraints.ipady = 10;
        addressPanel.add(ComponentFactory.createLabel(END_ADDRESS_LABEL), toConstraints);

        GridBagConstraints ipToConstraints = new GridBagConstraints();
        ipToConstraints.gridx = SECOND_INDEX;
        ipToConstraints.gridy = row;
        ipToConstraints.anchor = GridBagConstraints.WEST;

        ipTextFieldEnd = new IPTextField();
        addressPanel.add(ipTextFieldEnd, ipToConstraints);
        
        return addressPanel;
	}
	
	private JComponent createOtherOptionsPanel() {
        JComponent otherOptionsPanel = new JPanel(new GridBagLayout());
        otherOptionsPanel.setBorder(BorderFactory.createEmptyBorder(8, 0, 8, 10));
        otherOptionsPanel.setOpaque(false);

        int row = BASE_INDEX;
        GridBagConstraints timeoutConstraints = new GridBagConstraints();
        timeoutConstraints.gridx = BASE_INDEX;
        timeoutConstraints.gridy = row;
        timeoutConstraints.anchor = GridBagConstraints.WEST;
        timeoutConstraints.ipady = 10;
        timeoutConstraints.fill = GridBagConstraints.HORIZONTAL;
        otherOptionsPanel.add(ComponentFactory.createLabel(TIMEOUT_LABEL), timeoutConstraints);

        GridBagConstraints timeoutValueConstraints = new GridBagConstraints();
        timeoutValueConstraints.gridx = SECOND_INDEX;
        timeoutValueConstraints.gridy = row;
        timeoutValueConstraints.anchor = GridBagConstraints.WEST;
        timeoutValueConstraints.ipady = 10;
        timeoutValueConstraints.fill = GridBagConstraints.HORIZONTAL;
        lblTimeoutValue = ComponentFactory.createLabel(String.valueOf(DEFAULT_TIMEOUT));
        otherOptionsPanel.add(lblTimeoutValue, timeoutValueConstraints);

        row++;
        GridBagConstraints timeoutSliderConstraints = new GridBagConstraints();
        timeoutSliderConstraints.gridy = row;
        timeoutSliderConstraints.gridwidth = 2;
        timeoutSliderConstraints.anchor = GridBagConstraints.CENTER;
        timeoutSliderConstraints.fill = GridBagConstraints.HORIZONTAL;
        sliderTimeout = new JSlider(SwingConstants.HORIZONTAL, MIN_TIMEOUT, MAX_TIMEOUT, DEFAULT_TIMEOUT);
        sliderTimeout.setMajorTickSpacing(TIMEOUT_TICK_SPACING);
        sliderTimeout.setPaintTicks(true);
        sliderTimeout.setPaintLabels(true);
        sliderTimeout.setBackground(red);
        sliderTimeout.setForeground(white);
        sliderTimeout.setOpaque(false);
        sliderTimeout.addChangeListener(new TimeoutSliderListener(this));
        otherOptionsPanel.add(sliderTimeout, timeoutSliderConstraints);

        row++;
        GridBagConstraints packetSizeConstraints = new GridBagConstraints();
        packetSizeConstraints.gridx = BASE_INDEX;
        packetSizeConstraints.gridy = row;
        packetSizeConstraints.ipady = 10;
        packetSizeConstraints.anchor = GridBagConstraints.WEST;
        packetSizeConstraints.fill = GridBagConstraints.HORIZONTAL;

        otherOptionsPanel.add(ComponentFactory.createLabel(PACKET_SIZE_LABEL), packetSizeConstraints);

        GridBagConstraints packetSizeValueConstraints = new GridBagConstraints();
        packetSizeValueConstraints.gridx = SECOND_INDEX;
        packetSizeValueConstraints.gridy = row;
        packetSizeValueConstraints.ipady = 10;
        packetSizeValueConstraints.anchor = GridBagConstraints.WEST;
        packetSizeValueConstraints.fill = GridBagConstraints.HORIZONTAL;
        lblPacketSizeValue = ComponentFactory.createLabel(String.valueOf(DEFAULT_PACKET_SIZE));
        otherOptionsPanel.add(lblPacketSizeValue, packetSizeValueConstraints);

        row++;
        GridBagConstraints packetSizeSliderConstraints = new GridBagConstraints();
        packetSizeSliderConstraints.gridy = row;
        packetSizeSliderConstraints.gridwidth = 2;
        packetSizeSliderConstraints.anchor = GridBagConstraints.CENTER;
        sliderPacketSize = new JSlider(SwingConstants.HORIZONTAL, MIN_PACKET_SIZE, MAX_PACKET_SIZE, DEFAULT_PACKET_SIZE);
        sliderPacketSize.setMajorTickSpacing(50);
        sliderPacketSize.setPaintTicks(true);
        sliderPacketSize.setPaintLabels(true);
        sliderPacketSize.setBackground(red);
        sliderPacketSize.setForeground(white);
        sliderPacketSize.setOpaque(false);
        sliderPacketSize.addChangeListener(new PacketSizeSliderListener(this));
        otherOptionsPanel.add(sliderPacketSize, packetSizeSliderConstraints);
        
        return otherOptionsPanel;
	}
	
	private JComponent createScanPanel() {
        JPanel scanPanel = new JPanel(new BorderLayout());
        scanPanel.setOpaque( false );

        btnScan = ComponentFactory.createIconButton(ButtonIcon.SCAN_BUTTON.getImageIcon());
        btnScan.setVerticalAlignment(SwingConstants.BOTTOM);
        btnScan.setActionCommand(SCAN_COMMAND);
        btnScan.addActionListener(new ScanListener(this));
        scanPanel.add(btnScan, PRIMARY_CONSTRAINT);

        statusBar = ComponentFactory.createLabel(null);
        statusBar.setVerticalAlignment(SwingConstants.CENTER);
        statusBar.setIcon(ButtonIcon.STATUS_BAR_BLANK.getImageIcon());
        scanPanel.add(statusBar, SIDE_CONSTRAINT);
        return scanPanel;
	}

    void updateSummary() {
        summaryLabel.setText(SUMMARY_PREFIX + tableModel.getRowCount() + SUMMARY_SEPARATOR
                + resultsTable.getRowCount());
    }
    
    private void resetScanButton() {
        btnScan.setIcon(ButtonIcon.SCAN_BUTTON.getImageIcon());
        btnScan.setActionCommand(SCAN_COMMAND);
        statusBar.setIcon(ButtonIcon.STATUS_BAR_COMPLETED.getImageIcon());
    }
    
    private void exportResults(ExportFormat format, ExportListener exportListener) {
        if (tableModel.getSelectedCount() == 0) {
            JOptionPane.showMessageDialog(null, EMPTY_EXPORT_MESSAGE, EMPTY_EXPORT_TITLE, JOptionPane.ERROR_MESSAGE);
        } else {
            JFileChooser fileChooser = new JFileChooser();
            fileChooser.setApproveButtonText(EXPORT_APPROVE_TEXT);
            fileChooser.setFileFilter(format.fileFilter());

            if (fileChooser.showDialog(null, EXPORT_APPROVE_TEXT) == JFileChooser.APPROVE_OPTION) {
                try {
                    String exportFile = fileChooser.getSelectedFile().getCanonicalPath();

                    if (!exportFile.endsWith(format.getFileExtension())) {
                        exportFile += format.getFileExtension();
                    }
                    PingSettings pingSettings = new PingSettings(ipTextFieldStart.getText(),
                            ipTextFieldEnd.getText(),
                            sliderTimeout.getValue(),
                            sliderPacketSize.getValue());
                    PingExporter pingExporter = new PingExporter(exportFile, pingSettings, tableModel.getSelectedResults());
                    pingExporter.export(exportListener);

                    JOptionPane.showMessageDialog(null, EXPORT_SUCCESS_PREFIX + exportFile + EXPORT_SUCCESS_SUFFIX,
                            EXPORT_SUCCESS_TITLE, JOptionPane.INFORMATION_MESSAGE);
                }
                catch (Exception e) {
                    JOptionPane.showMessageDialog(null, ERROR_PREFIX + EXPORT_ERROR_SEPARATOR + e.getLocalizedMessage(),
                            EXPORT_ERROR_TITLE, JOptionPane.ERROR_MESSAGE);
                }
            }
        }
    }
    
    private void setAllRowsSelected(boolean selected) {
        resultsTable.selectAll();

        for (int row : resultsTable.getSelectedRows()) {
            resultsTable.getModel().setValueAt(selected, row, PingColumn.Selected.getNumber());
        }
    }
    
	public static void launch(String[] args) {
		new PingResultsPanel().showWindow();
	}

	public static void main(String[] args) {
		launch(args);
	}

	static PingTableModel getPingModel(PingResultsPanel pingModelPanel) {
		return pingModelPanel.tableModel;
	}
	
	static void resetScanButtonOf(PingResultsPanel pingModelPanel) {
		pingModelPanel.resetScanButton();		
	}
	
	static void setAllRowsSelectedOf(PingResultsPanel pingModelPanel, boolean isSelected) {
		pingModelPanel.setAllRowsSelected(isSelected);
	}
	
	static void exportResultsOf(PingResultsPanel pingModelPanel, ExportFormat exportFormat, ExportListener exportListener) {
		pingModelPanel.exportResults(exportFormat, exportListener);
	}
	
	static AbstractTableFilter getRespondedFilter(PingResultsPanel pingModelPanel) {
		return pingModelPanel.responseFilter;
	}
	
	static AbstractTableFilter getUnrespondedFilter(PingResultsPanel pingModelPanel) {
		return pingModelPanel.noResponseFilter;
	}
	
	static FilterableTableModel getFilterableModel(PingResultsPanel pingModelPanel) {
		return pingModelPanel.tableFilterModel;
	}
	
	static AbstractTableFilter getUnresolvedFilter(PingResultsPanel pingModelPanel) {
		return pingModelPanel.noDnsLookupFilter;
	}
	
	static AbstractTableFilter getResolvedFilter(PingResultsPanel pingModelPanel) {
		return pingModelPanel.dnsLookupFilter;
	}
	
	static ComparatorContext getHostComparatorContext(PingResultsPanel pingModelPanel) {
		return pingModelPanel.hostNameComparatorContext;
	}
	
	static ComparatorContext getIpComparatorContext(PingResultsPanel pingModelPanel) {
		return pingModelPanel.ipAddressComparatorContext;
	}
	
	static JLabel getTimeoutLabel(PingResultsPanel pingModelPanel) {
		return pingModelPanel.lblTimeoutValue;
	}
	
	static JLabel getPacketSizeLabel(PingResultsPanel pingModelPanel) {
		return pingModelPanel.lblPacketSizeValue;
	}
	
	static JLabel getStatusLabel(PingResultsPanel pingModelPanel) {
		return pingModelPanel.statusBar;
	}
	
	static StyledLabel getOverlayLabel(PingResultsPanel pingModelPanel) {
		return pingModelPanel.lblOverlayText;
	}
	
	static JSlider getPacketSizeSlider(PingResultsPanel pingModelPanel) {
		return pingModelPanel.sliderPacketSize;
	}
	
	static JSlider getTimeoutSlider(PingResultsPanel pingModelPanel) {
		return pingModelPanel.sliderTimeout;
	}
	
	static IPTextField getStartIpField(PingResultsPanel pingModelPanel) {
		return pingModelPanel.ipTextFieldStart;
	}
	
	static IPTextField getEndIpField(PingResultsPanel pingModelPanel) {
		return pingModelPanel.ipTextFieldEnd;
	}
	
	static JButton getScanButton(PingResultsPanel pingModelPanel) {
		return pingModelPanel.btnScan;
	}
	// Single-character values get an extra XOR with 0x21 before decoding.
	private static char[] toXorChars(String value) {
		char[] chars = value.toCharArray();
		int length;
		do {
			length = chars.length;
			if (length >= 2) {
				return chars;
			}
		} while (length == 0);
		chars[0] ^= 0x21;
		return chars;
	}
	// Reverses the rotating five-character XOR applied to the string table.
	private static String xorDecodeString(char[] chars) {
		char[] keys = {'O','X','@','H','!'};
		int length = chars.length;
		int index = 0;
		do {
			chars[index] ^= keys[index % keys.length];
			index++;
		} while (index < length);
		return new String(chars).intern();
	}

}
