package com.android.cts.gms.fitness.aggregate;

import com.android.cts.gms.fitness.data.types.DataPointFactory;
import com.google.ag.a.b.a.rpc.StreamStats;
import com.google.ag.a.b.a.rpc.ResultBatch;

import java.util.Iterator;
import java.util.List;

/**
 * A {@link BucketMerger} for summarizing points from the same stream together with time weighted
 * average computed over the duration.
 *
 * <p>In case the time interval is defined as {@code T0} for the first bucket, {@code Tn} for the
 * last bucket and {@code [V0, V1, ..., Vk]} the set of average values for each bucket,
 * time-weighted average as weighted sum of the mean of two consecutive values with weight for
 * each being the time interval between them among {@code T0 ... Tn}.
 * total_time = Tn - T0;
 * time_weighted_avg = Sum ((Vi-1 + Vi)/2 * (Ti - Ti-1))/total_time
 */
final class TimeWeightedAverageMerger implements BucketMerger {

    /**
     * Creates a new instance of {@code TimeWeightedAverageMerger}.
     */
    TimeWeightedAverageMerger() {
    }

    /**
     * Merges the list of points and computes time weightage average for the list of points.
     *
     * @param buckets a non null list of points to be merged. All the members of the list have
     *     to be of the same type.
     * @param expectedType the data set of the resulting point.
     * @return the resulting point of the aggregation.
     */
    @Override
    public StreamStats merge(List<StreamStats> buckets, ResultBatch expectedType) {
        // We have buckets as non-empty. Compute the time interval, average and set the aggregated
        // bucket and return the value.
        // Point for the first bucket in the interval.
        int bucketCount = buckets.size();
        // Callers must pass a non-empty list; get(0) throws on an empty one.
        StreamStats firstBucket = buckets.get(0);
        // Point for the last bucket in the interval.
        StreamStats lastBucket = buckets.get(bucketCount - 1);
        // Start and end both come from field a of the first and last point, so the merged span
        // runs from the first sample time to the last.
        long startMillis = firstBucket.startMillis;
        long endMillis = lastBucket.startMillis;
        StreamStats merged;
        // A single sample has no span to weight, so its value serves as average, max and min.
        if (buckets.size() == 1) {
            // Only one bucket. Just return the bucket with the current time interval.
            float value = buckets.get(0).segments[0].ratio.floatValue();
            merged = DataPointFactory.createFloatPoint(
                    expectedType, startMillis, endMillis, value, value, value);
        } else {
            // Example: samples at times 0, 10 and 30 with values 2, 4 and 4 give (10/30)*3 +
            // (20/30)*4 = 1 + 2.667 = 3.667.
            long totalTime = endMillis - startMillis;
            Iterator<StreamStats> bucketIterator = buckets.iterator();
            StreamStats currentPoint = bucketIterator.next();
            double weightedAverage = 0;
            float currentValue = currentPoint.segments[0].ratio.floatValue();
            float previousValue = currentValue;
            float min = currentValue;
            float max = currentValue;
            while (bucketIterator.hasNext()) {
                StreamStats previousPoint = currentPoint;
                currentPoint = bucketIterator.next();
                currentValue = currentPoint.segments[0].ratio.floatValue();
                long timeBetweenPoints = currentPoint.startMillis - previousPoint.startMillis;
                // Time weightage average considers the average between two point to be valid
                // for the time between these two points.
                weightedAverage +=
                        (double) timeBetweenPoints / totalTime * (previousValue + currentValue) / 2;
                if (currentValue < min) {
                    min = currentValue;
                }

                if (currentValue > max) {
                    max = currentValue;
                }

                previousValue = currentPoint.segments[0].ratio.floatValue();
            }
            // The output field order is average, max, min, matching the three-field output type.
            merged = DataPointFactory.createFloatPoint(
                    expectedType, startMillis, endMillis, (float) weightedAverage, max, min);
        }
        return merged;
    }
}
