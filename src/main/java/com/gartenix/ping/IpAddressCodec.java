/*
 * Converts dotted IPv4 text to a packed 32-bit number and back, so a range can be walked by
 * incrementing an int.
 */
package com.gartenix.ping;

public class IpAddressCodec {

	//######IP
	private static final String separator = "\\.";

	public long parseIp(String ip) {
		int[] iPfragment = new int[4];
		byte[] bytes = new byte[4];
		String[] ipStrFragment = ip.split(separator);
		if(ipStrFragment.length!=4)
			return 0;
		for(int i=0;i<ipStrFragment.length;i++) {
			iPfragment[i] = Integer.parseInt(ipStrFragment[i]);
			if(iPfragment[i]>255)
				return 0;
		}
		for(int i=0;i<iPfragment.length;i++) {
			bytes[i] = (byte) iPfragment[i];
		}
		// treat the packed address as an unsigned 32-bit value
		return (long) bytesToInt(bytes) << 32 >>> 32;
	}
	
	//######Byte
	public int bytesToInt(byte[] a) {
		return (
				(a[0]<<24)&0xFF000000 |
				(a[1]<<16)&0x00FF0000 |
				(a[2]<< 8)&0x0000FF00 |
				(a[3]<< 0)&0x000000FF);
	}
	public byte[] intToBytes(int he) {  
        byte[] re = new byte[4];  
  
        re[0] = (byte) (he >> 24);  
        // Shifting left first drops the higher bytes, then shifting right leaves the wanted byte
        // in the low eight bits.
        re[1] = (byte) ((he << 8) >> 24);  
        re[2] = (byte) ((he << 16) >> 24);  
        re[3] = (byte) ((he << 24) >> 24);  
  
        return re;  
    }  

	
	public int unsignedByte(byte b) {
		return b&0xFF;
	}
}
