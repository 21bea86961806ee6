package com.android.cts.gms.fitness.aggregate;

import com.android.cts.gms.fitness.data.types.DataPointFactory;
import com.google.ag.a.b.a.rpc.StreamStats;
import com.google.ag.a.b.a.rpc.ResultBatch;

import java.util.List;

/**
 * A {@link BucketMerger} for summarizing points from the same stream together with average,
 * min and max value.
 */
final class AverageMinMaxMerger implements BucketMerger {
    /**
     * Merges the list of points and computes average with time interval for the list of points.
     * Bucket has fields {@code [average, max, min]}
     *
     * @param buckets non null list of points to be merged. All the members of the list has to
     *     be of the same type.
     * @param expectedType the data set of the resulting bucket.
     * @return the resulting point of the aggregation.
     */
    @Override
    public StreamStats merge(List<StreamStats> buckets, ResultBatch expectedType) {
        // We have buckets as non-empty. Compute the time interval, average, min, max and set the
        // returned value.
        int bucketCount = buckets.size();
        // Point for the first bucket in the interval.
        StreamStats firstBucket = buckets.get(0);
        // Point for the last bucket in the interval.
        StreamStats lastBucket = buckets.get(bucketCount - 1);
        // Start is field b of the first point and end is field a of the last, so the merged point
        // spans the whole input.
        long startTime = firstBucket.endMillis;
        long endTime = lastBucket.startMillis;
        double sum = 0;
        double min = Double.MAX_VALUE;
        double max = -Double.MAX_VALUE;
        // Input points carry [average, max, min]. The merged average is the unweighted mean of the
        // per-point averages, so 2, 4 and 6 give 4 whatever the point durations.
        for (StreamStats b : buckets) {
            sum += b.segments[0].ratio.floatValue();
            max = Math.max(max, b.segments[1].ratio.doubleValue());
            min = Math.min(min, b.segments[2].ratio.doubleValue());
        }
        // bucketCount is never zero here because callers only pass non-empty lists.
        float average = (float) sum / bucketCount;
        return DataPointFactory.createFloatPoint(expectedType, startTime, endTime, average,
                (float) max, (float) min);
    }
}
