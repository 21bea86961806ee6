package com.android.cts.gms.clearcut;

import java.util.HashMap;
import java.util.Map;

abstract
class Metric {
	/// The parent registry.
	final MetricRegistry registry;

	/// The raw name of this metric. Its name appears in the registry as key.
	final String name;

	/// Maps each recorded value to its count. Counters record under value 0.
	Map<Long, long[]> values = new HashMap<Long, long[]>();

	/// Guards updates to the counts in values.
	private Object lock = new Object();

	/**
	 * Registers this metric under name; throws if the name is taken or 128 metrics already exist,
	 * and in either case nothing is added.
	 */
	protected Metric(MetricRegistry registry, String name) {
		this.registry = registry;

		if (registry.metricsByName.containsKey(name)) {
			throw new IllegalStateException("counter/histogram already exists: " + name);
		}

		if (registry.metricsByName.size() >= 128) {
			throw new IllegalStateException("too many counters");
		}

		registry.metricsByName.put(name, this);
		this.name = name;
	}

	/// A child for a parent.
	protected Metric(MetricRegistry registry, String name, byte unused) {
		this.registry = registry;
		this.name = name;
	}

	/*
	 * Counts one more sample of value. Writers hold the registry's read lock and
	 * this metric's lock. count is not applied; each call adds one.
	 */
	protected final void add(long value, long count) {
		registry.rwLock.readLock().lock();
		try {
			synchronized (lock) {
				long[] currentCount = values.get(value);
				if (currentCount == null) {
					// A new distinct value beyond 1024 entries throws; existing values keep
					// counting.
					if (values.size() >= 1024) {
						throw new IllegalStateException("too many entries");
					}
					currentCount = new long[1];
					values.put(value, currentCount);
				}
				currentCount[0]++;
			}
		} finally {
			registry.rwLock.readLock().unlock();
		}
	}

	/// Increments the relevant counter for event, creating it if necessary, by 1. Same behaviour as add(event, 1) otherwise.
	protected final void increment(long event) {
		add(event, 1);
	}

	protected final long getCount() {
		registry.rwLock.readLock().lock();
		try {
			// Counters record under value 0, so this is the counter's total; 0 when nothing was
			// recorded.
			long[] count = values.get(0L);
			return count == null ? 0 : count[0];
		} finally {
			registry.rwLock.readLock().unlock();
		}
	}

	public String getName() {
		return name;
	}

	@Override
	public String toString() {
		return getName() + "[" + values.size() + "]";
	}
}
