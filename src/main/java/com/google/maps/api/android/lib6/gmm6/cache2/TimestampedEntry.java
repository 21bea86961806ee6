/*
 * Base entry that records its creation time in milliseconds and sets the expire time to -1.
 */
package com.google.maps.api.android.lib6.gmm6.cache2;

public abstract class TimestampedEntry {
	
private long createdTime;
private long expireTime;

public TimestampedEntry(){
	this.expireTime = -1;
	this.createdTime = System.currentTimeMillis();
}

}
