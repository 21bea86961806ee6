/*
 * Computes the weighted average of a list of positions in their integer coordinate units.
 */
package com.google.android.location.localizer;

import com.google.android.location.data.Position;

import java.util.List;

final class WeightedCentroid {
	WeightedCentroid() {
	}

	public static Position weightedMean(List data, double[] weights) {
		if (data.size() == weights.length) {
			double totalWeight = sum(weights);
			// A zero weight sum returns null instead of dividing. An empty list also ends here.
			if (totalWeight == 0.0d) {
				return null;
			}
			double xSum = 0.0d;
			double ySum = 0.0d;
			for (int i = 0; i < data.size(); i++) {
				Position point = (Position) data.get(i);
				xSum += weights[i] * ((double) point.latE7);
				ySum += weights[i] * ((double) point.lngE7);
			}
			// Example: positions 100 and 200 with weights 1 and 3 give (100 + 600) / 4 = 175.
			// Results are truncated toward zero.
			return new Position((int) (xSum / totalWeight),
					(int) (ySum / totalWeight));
		}
		throw new IllegalArgumentException(
				"Required List<Position>.size() == weights.length. "
						+ "Input was List<Position>==" + data.size()
						+ " and weights.length==" + weights.length);
	}

	private static double sum(double[] values) {
		double ret = 0;
		for (double val : values) {
			ret += val;
		}
		return ret;
	}
}
