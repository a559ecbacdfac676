package com.gartenix.ping.ui;

import com.gartenix.ping.IpAddressCodec;

import java.util.Comparator;

/**
 * Orders addresses by number: 10.0.0.9 before 10.0.0.10.
 */
class IpAddressComparator implements Comparator<String> {
	private final IpAddressCodec ipAddressCodec = new IpAddressCodec();

	public int compare(String address, String otherAddress) {
		// Compares the parsed values with compareTo instead of subtracting them, so no difference
		// can overflow.
		return Long.valueOf(ipAddressCodec.parseIp(address)).compareTo(ipAddressCodec.parseIp(otherAddress));
	}
}
