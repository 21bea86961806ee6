/*
 * Holds one prefetched message with the clock value at which it was cached, which
 * PrefetchedMessageCache compares against to expire it; toString prints only the message.
 */
package com.google.android.location.copresence;

import com.google.ad.proto.AdUnit2;

final class CachedMessage {
	public final long cachedAtMillis;
	final PrefetchedMessageCache cache;
	public final AdUnit2 message;

	CachedMessage(PrefetchedMessageCache prefetchedmessagecache, long l, AdUnit2 msg) {
		cache = prefetchedmessagecache;
		cachedAtMillis = l;
		message = msg;
	}

	@Override
	public final String toString() {
		return message.toString();
	}
}
