/*
 * A metric tied to a parent metric, built without checking or registering its name in the
 * registry.
 */
package com.android.cts.gms.clearcut;

final
class ChildMetric extends Metric {
	final Metric parent;

	ChildMetric(Metric parent, String qualifier, byte unused) {
		super(parent.registry, qualifier, (byte) 0);
		this.parent = parent;
	}
}
