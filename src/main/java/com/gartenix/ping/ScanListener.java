package com.gartenix.ping;

/**
 * Told of each change to a scanned host and of the end of the scan.
 */
public interface ScanListener {
	void onHostUpdated(Host host);

	void onScanComplete();
}
