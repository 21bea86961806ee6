package com.android.cts.gms.fitness.aggregate;

import static org.junit.Assert.assertEquals;

import com.android.cts.gms.fitness.data.types.DataPointFactory;
import com.google.ag.a.b.a.rpc.ReportInfo;
import com.google.ag.a.b.a.rpc.ResultBatch;
import com.google.ag.a.b.a.rpc.StreamStats;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** Location samples and boxes merged into one bounding box. */
@RunWith(RobolectricTestRunner.class)
public class LocationMergerTest {

    /**
     * Points are created against this set and the merge is handed it too, so they all share one
     * header.
     */
    private static ResultBatch output() {
        ResultBatch set = new ResultBatch();
        set.header = new ReportInfo();
        return set;
    }

    @Test
    public void outlierMergerLeavesOutSamplesLessAccurateThanMeanPlusOneDeviation() {
        ResultBatch set = output();
        // The third values are 5, 5, 5 and 50: the mean is 16.25 and one deviation is about 19.5
        // (22.5 as a sample deviation), so the cut is near 36 to 39 and only the last sample is
        // dropped. Its 40, 50 would otherwise stretch the box.
        StreamStats box = new LocationOutlierMerger().merge(Arrays.asList(
                DataPointFactory.createFloatPoint(set, 0, 0, 1f, 2f, 5f),
                DataPointFactory.createFloatPoint(set, 1, 1, 3f, 4f, 5f),
                DataPointFactory.createFloatPoint(set, 2, 2, 2f, 3f, 5f),
                DataPointFactory.createFloatPoint(set, 3, 3, 40f, 50f, 50f)), set);
        // The box is [min first, min second, max first, max second] of the kept samples: 1, 2, 3,
        // 4.
        assertEquals(1.0, box.segments[0].ratio, 0.0);
        assertEquals(2.0, box.segments[1].ratio, 0.0);
        assertEquals(3.0, box.segments[2].ratio, 0.0);
        assertEquals(4.0, box.segments[3].ratio, 0.0);
    }

    @Test
    public void boundsMergerCoversEveryBox() {
        ResultBatch set = output();
        StreamStats box = new LocationBoundsMerger().merge(Arrays.asList(
                DataPointFactory.createFloatPoint(set, 0, 0, 1f, 2f, 3f, 4f),
                DataPointFactory.createFloatPoint(set, 1, 1, -1f, 3f, 2f, 6f)), set);
        // Each slot is taken across both boxes: min(1, -1), min(2, 3), max(3, 2), max(4, 6).
        assertEquals(-1.0, box.segments[0].ratio, 0.0);
        assertEquals(2.0, box.segments[1].ratio, 0.0);
        assertEquals(3.0, box.segments[2].ratio, 0.0);
        assertEquals(6.0, box.segments[3].ratio, 0.0);
    }
}
