package com.android.cts.gms.clearcut;

/// A histogram that records integers in buckets of a fixed size.
public
class BucketedHistogram extends Metric {
	final MetricRegistry registry;

	final int alias;

	protected BucketedHistogram(MetricRegistry registry, String name, int alias) {
		super(registry, name);
		this.registry = registry;
		// alias is the bucket width and a divisor in recordBucketed, so it must be positive.
		if (alias <= 0) {
			throw new IllegalArgumentException("bad alias: " + alias);
		}
		this.alias = alias;
	}

	/**
	 * Integer division rounds toward zero: with alias 10, 37 goes to 30 and -37 to -30, so 0
	 * collects values from -9 to 9.
	 */
	protected void recordBucketed(long event) {
		add(alias * (event / alias), 1);
	}
}
