/*
 * A mutable record of one scanned address, holding its address, host name, status and latency,
 * with ordering delegated to IpAddressCodec.
 */
package com.gartenix.ping;

/**
 * One scanned address: its host name, status and latency in milliseconds.
 * Hosts order by their numeric address.
 */
public class Host implements Comparable<Host> {
	static boolean flag;
	private String address;
	private String name;
	private HostStatus status;
	/**
	 * Boxed so that null can mean no reading; PingExporter writes a null latency as an empty cell.
	 */
	private Integer latency;

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public HostStatus getStatus() {
		return status;
	}

	public void setStatus(HostStatus status) {
		this.status = status;
	}

	public Integer getLatency() {
		return latency;
	}

	public void setLatency(Integer latency) {
		this.latency = latency;
	}

	/**
	 * Compares the longs that IpAddressCodec.parseIp returns for the two addresses, with a new
	 * codec made on each call, so the order rests entirely on what parseIp yields.
	 */
	public int compareTo(Host other) {
		IpAddressCodec ipAddressCodec = new IpAddressCodec();
		return Long.valueOf(ipAddressCodec.parseIp(address)).compareTo(ipAddressCodec.parseIp(other.address));
	}
}
