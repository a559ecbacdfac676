package com.gartenix.ping;

import java.net.InetAddress;
import java.util.Iterator;
import java.util.List;

/**
 * Background runner that retrieves the canonical host name of a host.
 */
class ResolveTask implements Runnable {
	Host host = null;
	List<ScanListener> listeners = null;
	PingScanner owner = null;
	final PingScanner scanner;
	
	private static final String[] labels = { " ms", "Unknown", " resolved in ", "Host " };
	    
	ResolveTask(PingScanner scanner, List<ScanListener> listeners, Host host, PingScanner owner) {
		this.scanner = scanner;
		this.listeners = listeners;
		this.host = host;
		this.owner = owner;
	}
	
	@Override
	public synchronized void run() {	
		//get host and prep the host object as much as possible
		//then add the host to the results and notify scanner listeners
		try {
			InetAddress inetAddr = InetAddress.getByName(host.getAddress());
			final long startTime = System.currentTimeMillis();
			String canonical = inetAddr.getCanonicalHostName();
			final long endTime = System.currentTimeMillis();
			System.out.println(labels[3] + host.getAddress() + labels[2] + (endTime - startTime) + labels[0]);
			if (! canonical.equals(host.getAddress())) {
				host.setName(canonical);
			} else {
				host.setName(labels[1]);
				if(Host.flag)
					host.setName(canonical);
			}
		} catch (Exception e) {
			host.setName(labels[1]);
		}

		scanner.getResults().add(host);

		//notify listeners
		Iterator<ScanListener> iter = listeners.iterator();
		while(iter.hasNext()) {
			iter.next().onHostUpdated(host);
		}
		
		//Check if all threads are done
		owner.checkDone();
	}
	
}
