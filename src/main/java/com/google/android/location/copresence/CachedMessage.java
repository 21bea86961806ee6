package com.google.android.location.copresence;

import com.google.protos.copresence.messages.CopresenceMessage;

/**
 * A cached message together with the clock time it was added, in milliseconds.
 */
final class CachedMessage {
	public final long cachedAtMillis;
	final PrefetchedMessageCache cache;
	public final CopresenceMessage message;

	CachedMessage(PrefetchedMessageCache prefetchedmessagecache, long l, CopresenceMessage msg) {
		cache = prefetchedmessagecache;
		cachedAtMillis = l;
		message = msg;
	}

	@Override
	public final String toString() {
		return message.toString();
	}
}
