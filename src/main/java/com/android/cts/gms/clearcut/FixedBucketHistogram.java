package com.android.cts.gms.clearcut;

public final
class FixedBucketHistogram extends BucketedHistogram {
	final MetricRegistry registry;

	FixedBucketHistogram(MetricRegistry registry, String name, int alias, byte unused) {
		super(registry, name, alias);
		this.registry = registry;
	}

	//
	//  Public interface
	//

	/// Rounds event toward zero to a multiple of alias and increments its count by one.
	@Override
	public final void recordBucketed(long event) {
		super.recordBucketed(event);
	}
}
