package com.android.cts.gms.fitness.aggregate;

import static org.junit.Assert.assertEquals;

import com.android.cts.gms.fitness.data.types.DataPointFactory;
import com.android.cts.gms.fitness.data.types.DataPoints;
import com.android.cts.gms.fitness.data.types.DataSourceNameUtils;
import com.android.cts.gms.fitness.data.types.DataTypeBuilder;
import com.android.cts.gms.fitness.data.types.DataTypes;
import com.google.ag.a.b.a.rpc.ResultBatch;
import com.google.ag.a.b.a.rpc.StreamStats;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

/** Time buckets over a range and how a source's points are spread over them. */
public class BucketsTest {

    private static ResultBatch set(String typeName) {
        DataTypeBuilder builder = new DataTypeBuilder();
        builder.dataType = DataSourceNameUtils.buildDataType(typeName,
                Arrays.asList(DataTypes.CALORIES));
        ResultBatch set = new ResultBatch();
        set.header = builder.build();
        return set;
    }

    @Test
    public void rangeIsCutIntoBucketsWithATruncatedLastOne() {
        // 0 to 25 in steps of 10 gives [0,10), [10,20) and a shortened last bucket [20,25).
        List<Interval> buckets = Buckets.createBuckets(0, 25, 10);
        assertEquals(3, buckets.size());
        assertEquals(20, buckets.get(2).startNanos);
        assertEquals(25, buckets.get(2).endNanos);
        assertEquals(4, buckets.get(2).value);
    }

    @Test
    public void caloriesAreSplitInProportionAndOtherPointsGoWhereTheyEnd() {
        List<Interval> buckets = Buckets.createBuckets(0, 30, 10);
        // Points carry their earlier time in endMillis, as the buckets read them.
        ResultBatch calories = set("com.google.calories.expended");
        DataPoints.addPoint(calories,
                DataPointFactory.create(calories.header, 5, 15, new float[] {10f}));
        List<ResultBatch> split = Buckets.aggregate(calories, buckets);
        assertEquals(5.0, split.get(0).records[0].segments[0].ratio, 0.0001);
        assertEquals(5.0, split.get(1).records[0].segments[0].ratio, 0.0001);
        // The calorie point does not reach the third bucket, so it stays empty.
        assertEquals(0, split.get(2).records.length);

        ResultBatch other = set("com.example.weight");
        // Spans 15 to 22. Because this is not a calorie type, it is not split; it goes only to the
        // bucket where it ends, [20,30).
        StreamStats spanning = DataPointFactory.create(other.header, 15, 22, new float[] {70f});
        DataPoints.addPoint(other, spanning);
        List<ResultBatch> placed = Buckets.aggregate(other, buckets);
        assertEquals(0, placed.get(1).records.length);
        assertEquals(spanning, placed.get(2).records[0]);
    }
}
