/*
 * Holds the fields that filter contact loading and prints them through ToStringHelper as
 * name-value pairs.
 */
package com.android.cts.gms.people;

import com.android.cts.gms.people.internal.ToStringHelper;

/**
 * Filters to be applied to contact loading.
 */
public final class CircleFilter {
	/**
	 * Shared instance; because every field is public and mutable, writing to it changes it for
	 * every holder.
	 */
	public static final CircleFilter DEFAULT = new CircleFilter();

	public CircleFilter() {
		// A new filter starts with circle type -999, while the other fields start as null and
		// false.
		this.circleType = -999;
	}

	public int circleType;
	public String circleId;
	public String circleNamePrefix;
	public boolean visibleOnly;

	@Override
	public final String toString() {
		return ToStringHelper.format(new Object[] { "mFilterCircleType",
				Integer.valueOf(this.circleType), "mFilterCircleId", this.circleId,
				"mFilterCircleNamePrefix", this.circleNamePrefix,
				"mGetVisibility", Boolean.valueOf(this.visibleOnly) });
	}
}
