package com.android.cts.gms.clearcut;

/// A histogram for tracking general numerical statistics.
public final
class Histogram extends Metric {
	final MetricRegistry registry;

	Histogram(MetricRegistry registry, String name, byte unused) {
		super(registry, name);
		this.registry = registry;
	}

	//
	//  Public interface
	//

	/// Adds a single recorded value to this histogram.
	public final void recordValue(int event) {
		increment(event);
	}
}
