/*
 * Orders grid cells by ascending weight, so ProbabilityGrid's priority queue keeps its lightest
 * cell at the head.
 */
package com.google.android.location.localizer;

import java.util.Comparator;

final class WeightComparator implements Comparator {
	WeightComparator() {
	}

	@Override
	public int compare(Object obj, Object obj2) {
		return Double.compare(((GridCell) obj).weight,
				((GridCell) obj2).weight);
	}
}
