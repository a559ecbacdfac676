/*
 * Expands an address range into sorted Host objects and probes each one on two thread pools, one
 * resolving names and one pinging. scan queues one ResolveTask and one PingTask per host. Each
 * task calls checkDone when it ends, and the final call notifies listeners and shuts both pools
 * down. stop can interrupt both pools at any time.
 */
package com.gartenix.ping;

import com.gartenix.ping.ui.PingResultsPanel;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class PingScanner {
	private Set<Host> results = null;
	private List<ScanListener> listeners = new ArrayList<ScanListener>();
	
	//线程池
	BlockingQueue<Runnable> pendingQueue = null;
	ThreadPoolExecutor pendingExecutor = null;
	BlockingQueue<Runnable> probeQueue = null;
	ThreadPoolExecutor probeExecutor = null;
	
	//配置
	int timeout = 0;
	int ttl = 0;
	int threadLimit = 10;	//init thread limit of pool
	
	private boolean finished = false;
	private int tasksDone = 0;
	
	private static final String[] labels = { "os.name", "windows" };
	
	/**
	 * Flips the static Host.flag whenever PingResultsPanel.flowFlag is set, which changes the
	 * branches taken by every later scan and task.
	 */
	public PingScanner(ScanListener listener, int ttl, int timeout) {
		listeners.add(listener);
		this.timeout = timeout;
		this.ttl = ttl;
		if (PingResultsPanel.flowFlag) {
			Host.flag = !Host.flag;
		}
	}

	public synchronized Set<Host> scan(String ipstart, String ipend) {
		results = new TreeSet<Host>();
		final String osName = System.getProperty(labels[0]);
		IpAddressCodec ipAddressCodec = new IpAddressCodec();
		long ipstartLong = ipAddressCodec.parseIp(ipstart);
		long ipendLong = ipAddressCodec.parseIp(ipend);
		int address = (int) ipstartLong;
		if (Host.flag) {
			PingResultsPanel.flowFlag = !PingResultsPanel.flowFlag;
		}
		for(;ipstartLong<ipendLong+1;address++,ipstartLong++) {
			byte[] byteFragment = ipAddressCodec.intToBytes(address);
			//get address of each end host
			Host h = new Host();
			h.setAddress(ipAddressCodec.unsignedByte(byteFragment[0])+"."+ipAddressCodec.unsignedByte(byteFragment[1])+"."+ipAddressCodec.unsignedByte(byteFragment[2])+"."+ipAddressCodec.unsignedByte(byteFragment[3]));
			results.add(h);
		}
		int size = results.size();
		if (size == 0) {
			return results;
		}
		// The system ping command is used only when the OS name starts with "windows" and
		// Host.flag is clear.
		boolean pingByCMD = osName.toLowerCase().startsWith(labels[1]);
		if (Host.flag) {
			pingByCMD = false;
		}
		
		// Each queue holds as many tasks as there are hosts, so every task submitted below fits
		// once the five core threads are busy.
		pendingQueue = new ArrayBlockingQueue<Runnable>(this.results.size());
		probeQueue = new ArrayBlockingQueue<Runnable>(this.results.size());
		pendingExecutor = new ThreadPoolExecutor(5, threadLimit, Long.MAX_VALUE, TimeUnit.NANOSECONDS, pendingQueue);
		probeExecutor = new ThreadPoolExecutor(5, threadLimit, Long.MAX_VALUE, TimeUnit.NANOSECONDS, probeQueue);
		
		//排队ping , 解析
		Iterator<Host> resultsIter = results.iterator();
		while(resultsIter.hasNext()) {
			Host h = resultsIter.next();
			pendingExecutor.execute(new ResolveTask(this, listeners, h, this));
			probeExecutor.execute(new PingTask(this, listeners, pingByCMD, h, this));
		}
		
		return results;
	}
	
	public void stop() {
		if (this.pendingExecutor != null)
			this.pendingExecutor.shutdownNow();
		if (this.probeExecutor != null)
			this.probeExecutor.shutdownNow();
	}
	
	synchronized void checkDone() {	
		tasksDone++;
		// Completion needs two calls per host, one per task type, and finished keeps the listeners
		// from being told twice.
		if (pendingQueue.size() == 0 && probeQueue.size() == 0 
				&& tasksDone == 2 * results.size()
				&& !finished) {
			//notify listeners
			Iterator<ScanListener> iter = listeners.iterator();
			while(iter.hasNext()) {
				iter.next().onScanComplete();
			}
			probeExecutor.shutdown();
			pendingExecutor.shutdown();
			finished = true;
		}
	}
	
	Set<Host> getResults() {
		return results;
	}
}
