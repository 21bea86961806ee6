package com.android.cts.gms.clearcut;

/// A stopwatch created by the TimerMetric.
public final
class Timer {
	/// The timer Metric that created this instance.
	final TimerMetric owner;

	/// The timer Metric to stop the timing on.
	private final TimerMetric metric;

	/// The initial time on the timer Metric's clock.
	private long startTime;

	/**
	 * Start time is taken at construction.
	 */
	Timer(TimerMetric owner, TimerMetric metric, byte unused) {
		this.owner = owner;
		this.metric = metric;
		this.startTime = owner.registry.clock.elapsedRealtime();
	}

	//
	//  Public interface
	//

	/// Stops the timer and records the time elapsed since start in the
	/// metric's bucket for it.
	public final void stop() {
		// Each stop records one sample, so calling it twice records twice.
		metric.recordBucketed(owner.registry.clock.elapsedRealtime() - startTime);
	}
}
