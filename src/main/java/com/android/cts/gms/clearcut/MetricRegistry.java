package com.android.cts.gms.clearcut;

import com.android.cts.gms.common.util.Clock;

import java.nio.charset.Charset;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * The registry that owns the counters, histograms and timers: their names, the lock that writers
 * share and the revision of the next snapshot.
 */
final class MetricRegistry {
	static final Charset CHARSET = Charset.forName("UTF-8");

	/**
	 * TreeMap keeps the metrics ordered by name, so iteration runs alphabetically.
	 */
	final Map<String, Metric> metricsByName = new TreeMap<String, Metric>();

	final ReentrantReadWriteLock rwLock = new ReentrantReadWriteLock();

	final Clock clock;

	long revision;

	MetricRegistry(Clock clock) {
		this.clock = clock;
		// Revisions start at the registry's creation time in milliseconds.
		this.revision = clock.currentTimeMillis();
	}
}
