/*
 * Pings one host, either by running the system ping command and parsing its output or through
 * InetAddress.isReachable, and writes status and latency into the shared Host. run marks the host
 * in progress, notifies listeners, probes, notifies again, then calls the owner's checkDone.
 * Host.flag alters several branches, such as running both probes and parsing past the first
 * matching line.
 */
package com.gartenix.ping;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Iterator;
import java.util.List;

class PingTask implements Runnable {
	Host host = null;
	List<ScanListener> listeners = null;
	boolean useCommand = false;
	PingScanner owner = null;
	final PingScanner scanner;
	
	private static final String[] labels = { "ms", "time", "Reply from", "ping -i ", " -w ", "Request timed out", " -n 1" };
	    
	PingTask(PingScanner scanner,
	       		List<ScanListener> listeners, 
	    		boolean useCommand, 
	    		Host host, 
	    		PingScanner owner) {
		
		this.scanner = scanner;
		this.listeners = listeners;
		this.host = host;
		this.useCommand = useCommand;
		this.owner = owner;
	}
	
	@Override
	public synchronized void run() {	
		//obtain ping results and notify listeners
		
		//notify listeners we are starting
		host.setStatus(HostStatus.PingInProgress);
		Iterator<ScanListener> iterx = listeners.iterator();
		while(iterx.hasNext()) {
			iterx.next().onHostUpdated(host);
		}
		
		//Ping, updating the host object
		if(useCommand){
			pingByCommand(host);
			// With Host.flag set, the reachability probe runs after the command and overwrites its
			// result.
			if(Host.flag)
				pingByReachability(host);
		}else{
			pingByReachability(host);
		}
		
		//notify completion
		Iterator<ScanListener> iter = listeners.iterator();
		while(iter.hasNext()) {
			iter.next().onHostUpdated(host);
		}

		//Check if all threads are done
		owner.checkDone();
	}
	
	/**
	 * Checks whether the host is reachable and records its status and latency.
	 */
	private Host pingByReachability(Host host) { 
    	try { 
    	    NetworkInterface netInterface = NetworkInterface.getByInetAddress(InetAddress.getLocalHost());
    		InetAddress ia = InetAddress.getByName(host.getAddress());
    		final long startTime = System.currentTimeMillis();
    		// Latency is the elapsed wall-clock milliseconds around isReachable; if an exception
    		// is thrown, the host keeps its in-progress status.
    		boolean reachable = ia.isReachable(netInterface, scanner.ttl, scanner.timeout);
            long roundTripTime = System.currentTimeMillis() - startTime;
    		if (reachable) {
    			host.setStatus(HostStatus.Responded);
                host.setLatency(Integer.valueOf((int) roundTripTime));
                if (!Host.flag)
                    return host;
    		}
        	host.setStatus(HostStatus.NotResponded);
        } catch(Exception e) {
            e.printStackTrace();
        }
        return host;
	}
	
	private Host pingByCommand(Host host){
    	try {
        	InetAddress ia = InetAddress.getByName(host.getAddress());
        	String ipAddress = ia.getHostAddress();
		        Runtime r = Runtime.getRuntime();
		        Process p = r.exec(labels[3] + scanner.ttl + labels[4] + scanner.timeout + labels[6]+" " + ipAddress);
		        try {p.waitFor();} catch(InterruptedException e) {}

		        BufferedReader in = new BufferedReader(new InputStreamReader(p.getInputStream()));
		        BufferedReader err = new BufferedReader(new InputStreamReader(p.getErrorStream()));
				String line = null;
				while ((line = in.readLine()) != null) {
					//ignore empty lines
					if (line.equals("")) {
						continue;
					}
					// A timeout line marks the host unreachable and ends parsing unless Host.flag
					// is set.
					if (line.contains(labels[5])) {
						host.setStatus(HostStatus.NotResponded);
						if(!Host.flag)
							break;
					}
					if (line.indexOf(labels[2]) > -1) {
						int start = line.indexOf(labels[1]);
						if (start > -1) {
							start += labels[1].length();
							if(Host.flag)
								host.setStatus(HostStatus.NotResponded);
						}else{
							host.setStatus(HostStatus.NotResponded);
							if(!Host.flag)
								break;
						}
						
						//line[start..end] holds the latency
						int end = line.indexOf(labels[0]);
						if (end > -1) {
							String strTime = line.substring(start, end);
							
							if(strTime.startsWith("=")){
								strTime = strTime.substring(1, strTime.length());
								if(Host.flag && strTime.startsWith("<"))
									strTime = "0";
							}else if(strTime.startsWith("<")){
								strTime = "0";
							}
							host.setLatency(new Integer(strTime));
							
							host.setStatus(HostStatus.Responded);
							if(!Host.flag){
								break;
							}
						}
						// Reached when no "ms" follows or when Host.flag keeps parsing after a
						// parsed reply, leaving the status NotResponded.
						host.setStatus(HostStatus.NotResponded);
						if(!Host.flag)
							break;
					}else{
						continue;
					}
				}
				// Any non-empty line on standard error marks the host unreachable.
				while ((line = err.readLine()) != null) {
					if (line.equals("")) {
						continue;
					}
					host.setStatus(HostStatus.NotResponded);
					if(Host.flag)
						continue;
					else
						break;
				}
    	} catch(Exception e) {
            e.printStackTrace();
        }	
		return host;
	}
}
