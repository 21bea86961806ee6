package com.android.cts.gms.fitness.aggregate;

import static org.junit.Assert.assertEquals;

import com.android.cts.gms.fitness.data.types.DataPointFactory;
import com.google.ag.a.b.a.rpc.ReportInfo;
import com.google.ag.a.b.a.rpc.ResultBatch;
import com.google.ag.a.b.a.rpc.StreamStats;

import org.junit.Test;

import java.util.Arrays;

/** The float summary's mergers: what a bucket of points becomes. */
public class BucketMergerTest {

    private static StreamStats sample(ResultBatch set, long time, float... values) {
        return DataPointFactory.createFloatPoint(set, time, time, values);
    }

    private static ResultBatch output() {
        ResultBatch set = new ResultBatch();
        set.header = new ReportInfo();
        set.header.name = "derived:com.example.summary";
        return set;
    }

    @Test
    public void timeWeightedAverageWeightsEachPairOfSamplesByTheTimeBetweenThem() {
        ResultBatch set = output();
        StreamStats merged = new TimeWeightedAverageMerger().merge(Arrays.asList(
                sample(set, 0, 2f), sample(set, 10, 4f), sample(set, 30, 4f)), set);
        // Each pair of samples is averaged and weighted by the gap between them. Pair 0–10 gives 3
        // × 10 and pair 10–30 gives 4 × 20, so (30 + 80) / 30 ≈ 3.667.
        assertEquals(3.667, merged.segments[0].ratio, 0.001);
        assertEquals(4.0, merged.segments[1].ratio, 0.0);
        assertEquals(2.0, merged.segments[2].ratio, 0.0);
        // The merged point belongs to the output set's source.
        assertEquals(set.header, merged.origin);
    }

    @Test
    public void averageMinMaxTakesTheMeanOfTheAveragesAndTheOuterBounds() {
        ResultBatch set = output();
        StreamStats merged = new AverageMinMaxMerger().merge(Arrays.asList(
                sample(set, 0, 2f, 3f, 1f), sample(set, 10, 6f, 9f, 0.5f)), set);
        // Inputs are average, max, min. The averages give (2 + 6) / 2 = 4, the max of maxes is 9,
        // and the min of mins is 0.5.
        assertEquals(4.0, merged.segments[0].ratio, 0.0);
        assertEquals(9.0, merged.segments[1].ratio, 0.0);
        assertEquals(0.5, merged.segments[2].ratio, 0.0);
    }
}
