package com.google.maps.api.android.lib6.gmm6.cache2;

import com.google.maps.api.android.lib6.net.Request;

/**
 * An entry identified by a key together with the id and hash code of a request.
 */
public final class HashedKeyEntry extends TimestampedEntry {
	
	private final String key;
	private int argId;
	private int argHashCode;
	
	public HashedKeyEntry(String key, Request arg) {
		this.key = key;
		// With a null request, the id and hash stay 0.
		if (arg != null) {
			this.argId = arg.getRequestType();
			this.argHashCode = arg.hashCode();
		}
	}
}
