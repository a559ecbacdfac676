package com.gartenix.export;

import javax.swing.filechooser.FileFilter;
import javax.swing.filechooser.FileNameExtensionFilter;

/**
 * The formats that results can be saved in: the file chooser's filter and the file extension of each.
 */
public enum ExportFormat {
	XML("XML files", ".xml"),
	UNIVERSAL_XML("Universal XML files", ".xml"),
	CSV("CSV files", ".csv");

	private final String description;
	private final String fileExtension;

	ExportFormat(String description, String fileExtension) {
		this.description = description;
		this.fileExtension = fileExtension;
	}

	public FileFilter fileFilter() {
		return new FileNameExtensionFilter(description, fileExtension.substring(1));
	}

	public String getFileExtension() {
		return fileExtension;
	}
}
