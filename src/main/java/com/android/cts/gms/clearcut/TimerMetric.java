package com.android.cts.gms.clearcut;

/// A Metric for timing long operations.
public final
class TimerMetric extends BucketedHistogram {
	final MetricRegistry registry;

	TimerMetric(MetricRegistry registry, String name, int alias, byte unused) {
		super(registry, name, alias);
		this.registry = registry;
	}

	//
	//  Public interface
	//

	/// Returns a new timer whose stop() records the elapsed time in this metric.
	public final Timer startTimer() {
		return new Timer(this, this, (byte) 0);
	}
}
