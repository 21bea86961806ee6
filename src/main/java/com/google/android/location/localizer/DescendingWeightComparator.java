/*
 * Orders grid cells heaviest first by comparing the two weights in swapped order.
 */
package com.google.android.location.localizer;

import java.util.Comparator;

final class DescendingWeightComparator implements Comparator {
	DescendingWeightComparator() {
	}

	@Override
	public int compare(Object obj, Object obj2) {
		return Double.compare(((GridCell) obj2).weight, ((GridCell) obj).weight);
	}
}
