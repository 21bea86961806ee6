/*
 * Holds an 81-by-81 grid of cell weights around a center cell and turns it into a position with an
 * accuracy radius. Callers reset it to all ones, multiply weights into it, and then call
 * computeLocation. That method normalizes the grid in place, keeps the 100 heaviest cells, and
 * takes the heaviest of those until they hold 40% of the mass. It maps those cells to coordinates
 * around the given center and averages them by weight. The radius is the largest distance from
 * that average to any selected cell, with a minimum of 20.
 */
package com.google.android.location.localizer;

import com.google.android.location.data.ApKey;
import com.google.android.location.data.LocationBuilder;
import com.google.android.location.data.Position;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.PriorityQueue;

public final class ProbabilityGrid {
	/**
	 * Index of the middle cell, so offsets run from -center to +center.
	 */
	final int center;
	private final int size;
	/**
	 * Indexed as [longitude offset][latitude offset], as LreLocalizer writes it. In
	 * computeLocation, row is therefore the longitude axis and col the latitude axis.
	 */
	final double[][] weights;
	private static final Comparator descendingComparator;
	private static final Comparator ascendingComparator;

	static {
		descendingComparator = new DescendingWeightComparator();
		ascendingComparator = new WeightComparator();
	}

	public ProbabilityGrid() {
		center = 40;
		size = 81;
		weights = new double[size][size];
		reset();
	}

	final void reset() {
		int row = 0;
		while (row < size) {
			int col = 0;
			while (col < size) {
				weights[row][col] = 1.0d;
				col++;
			}
			row++;
		}
	}

	public final LocationBuilder computeLocation(ApKey location) {
		// Normalizes in place so the weights sum to 1, which makes the 0.4 cutoff below a share of
		// the total.
		double d = 0.0d;
		for (int row = 0; row < size; row++) {
			for (int col = 0; col < size; col++) {
				d += weights[row][col];
			}
		}
		for (int row = 0; row < size; row++) {
			for (int col = 0; col < size; col++) {
				weights[row][col] /= d;
			}
		}
		// A min-heap of at most 100 cells ordered by ascending weight. Its head is the lightest
		// cell kept, and a heavier cell replaces it.
		PriorityQueue priorityQueue = new PriorityQueue(100,
				ascendingComparator);
		for (int row = 0; row < size; row++) {
			for (int col = 0; col < size; col++) {
				GridCell gridCell = new GridCell(row, col, weights[row][col]);
				if (priorityQueue.size() < 100) {
					priorityQueue.add(gridCell);
				} else if (((GridCell) priorityQueue.peek()).weight < gridCell.weight) {
					priorityQueue.poll();
					priorityQueue.add(gridCell);
				}
			}
		}
		// The grid has 6561 cells, so the queue is full and the array holds exactly 100 cells.
		GridCell[] gridCellArr = (GridCell[]) priorityQueue.toArray(new GridCell[100]);
		Arrays.sort(gridCellArr, descendingComparator);
		// Take the heaviest cells until they hold 40% of the total weight.
		int i = 0;
		for (d = 0.0d; i < gridCellArr.length && d < 0.4d; i++) {
			d += gridCellArr[i].weight;
		}
		// When the last selected cells have equal weights, cut the selection back.
		int count;
		if (gridCellArr.length > 1
				&& i >= 2
				&& Double.compare(gridCellArr[i - 1].weight,
						gridCellArr[i - 2].weight) == 0) {
			double d2 = gridCellArr[i - 1].weight;
			// Walks back over the run of cells whose weight equals the last selected cell. The
			// selection then ends just before that run, unless the run reaches index 0, in which
			// case all i cells stay. Example: weights 0.25, 0.1, 0.1 reach 0.4 at i = 3, the run
			// of 0.1 starts at index 1, and count becomes 1.
			for (count = i - 1; count >= 0
					&& Double.compare(d2, gridCellArr[count].weight) == 0; count--) {
			}
			if (count < 0) {
				count = i;
			} else {
				count++;
			}
		} else {
			count = i;
		}
		double[] cellWeights = new double[count];
		List arrayList = new ArrayList();
		for (int cellIndex = 0; cellIndex < count; cellIndex++) {
			GridCell gridCell2 = gridCellArr[cellIndex];
			// Offsets from the grid center: (col - 40) * 3.75 for latitude and (row - 40) * 3.75
			// for longitude, truncated. For example, col 44 gives 15.
			int colOffset = (int) ((((double) gridCell2.col) * 3.75d) - (center * 3.75));
			int rowOffset = (int) ((((double) gridCell2.row) * 3.75d) - (center * 3.75));
			double latitude = ((double) location.latE7) * 1.0E-7d;
			double longitude = ((double) location.lngE7) * 1.0E-7d;
			// 0.01 divided by the distance of a 0.01-degree step from the center gives degrees per
			// unit of distance along each axis. These ratios convert the offsets to coordinates.
			double distRatioX = 0.01d / BlockTransform.distance(latitude,
					longitude, 0.01d + latitude, longitude);
			double distRatioY = 0.01d / BlockTransform.distance(latitude,
					longitude, latitude, longitude + 0.01d);
			arrayList.add(new Position((int) ((1.0E7d * (latitude + (distRatioX * ((double) colOffset))))), (int) ((1.0E7d * (longitude + (distRatioY * ((double) rowOffset)))))));
			cellWeights[cellIndex] = gridCell2.weight;
		}
		new WeightedCentroid();
		Position weightedMean = WeightedCentroid.weightedMean(arrayList, cellWeights);
		// Null when the selected weights sum to zero.
		if (weightedMean == null) {
			return null;
		}
		// Converts the mean back to cell indices with the same projection as LreLocalizer, then
		// adds center to make them array indices.
		int matrixX = (int) ((BlockTransform.toLongitude(((double) weightedMean.lngE7) * 1.0E-7d) - BlockTransform.longitudeOf(location))
				* Math.cos((BlockTransform.latitudeOf(weightedMean) + BlockTransform.latitudeOf(location)) / 2.0d)
				* 6367000.0d / 3.75d + ((double) center));
		int matrixY = (int) ((BlockTransform.latitudeOf(weightedMean) - BlockTransform.latitudeOf(location))
				* 6367000.0d / 3.75d + ((double) center));
		int maxDistance = Integer.MIN_VALUE;
		for (int cellIndex = 0; cellIndex < count; cellIndex++) {
			int distance;
			GridCell gridCell3 = gridCellArr[cellIndex];
			// col is compared with the latitude index and row with the longitude index, matching
			// the grid's axes.
			int matrixYDiff = Math.abs(gridCell3.col - matrixY);
			int matrixXDiff = Math.abs(gridCell3.row - matrixX);
			if (matrixYDiff >= 120 || matrixXDiff >= 120) {
				distance = LreLocalizer.gridDistance(
						matrixXDiff, matrixYDiff);
			} else {
				distance = LreLocalizer.distanceTable[matrixXDiff][matrixYDiff];
			}
			if (distance > maxDistance) {
				maxDistance = distance;
			}
		}
		// The radius is floored at 20 and multiplied by 1000 for accuracyMm. For example, a
		// farthest distance of 18 gives 20000.
		int radius = Math.max(maxDistance, 20);
		LocationBuilder locationBuilder = new LocationBuilder();
		locationBuilder.setLocation(weightedMean.latE7, weightedMean.lngE7);
		locationBuilder.accuracyMm = radius * 1000;
		return locationBuilder;
	}
}
