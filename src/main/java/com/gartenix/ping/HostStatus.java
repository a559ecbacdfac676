/*
 * The three states a scanned host's ping can be in.
 */
package com.gartenix.ping;

public enum HostStatus {
	PingInProgress, Responded, NotResponded
}
