package com.gartenix.ping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

/**
 * On Windows the scan runs the ping command: here the stand-in under stubs/bin, which the build
 * puts first on the test JVM's PATH.
 */
public class PingCommandTest {

	@Test
	public void onWindowsTheScanReadsThePingCommandsReplies() throws Exception {
		// the JDK takes its process launcher from os.name once, at the first process: start one before
		new ProcessBuilder("true").start().waitFor();
		// Kept so the finally block restores it for later tests in the same JVM.
		String osName = System.getProperty("os.name");
		// Makes the scanner take its Windows path, which runs the ping command instead of its
		// other path.
		System.setProperty("os.name", "Windows 10");
		final CountDownLatch complete = new CountDownLatch(1);
		try {
			Set<Host> hosts = new PingScanner(new ScanListener() {
				public void onHostUpdated(Host host) {
				}

				public void onScanComplete() {
					complete.countDown();
				}
			}, 32, 1000).scan("127.0.0.1", "127.0.0.3");
			// Hosts are checked only after onScanComplete has counted the latch down, and the wait
			// is capped at 60 seconds.
			assertTrue(complete.await(60, TimeUnit.SECONDS));
			assertEquals(3, hosts.size());
			for (Host host : hosts) {
				assertEquals(HostStatus.Responded, host.getStatus());
				assertNotNull(host.getLatency());
			}
		} finally {
			System.setProperty("os.name", osName);
		}
	}
}
