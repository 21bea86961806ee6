/*
 * Counts events by adding one to the count stored under value 0, which getValue reads back through
 * getCount.
 */
package com.android.cts.gms.clearcut;

public final
class Counter extends Metric {
	final MetricRegistry registry;

	Counter(MetricRegistry registry, String name, byte unused) {
		super(registry, name);
		this.registry = registry;
	}

	//
	//  Public interface
	//

	/// Increments this metric.
	public final void increment() {
		add(0, 1);
	}

	public final long getValue() {
		return getCount();
	}
}
