package com.android.cts.gms.fitness.aggregate;

import static org.junit.Assert.assertEquals;

import com.android.cts.gms.fitness.data.types.DataPoints;
import com.android.cts.gms.fitness.data.types.DataSourceNameUtils;
import com.android.cts.gms.fitness.data.types.DataTypeBuilder;
import com.android.cts.gms.fitness.data.types.DataTypes;
import com.android.cts.gms.fitness.data.types.InsertOptions;
import com.android.cts.gms.fitness.data.types.ValueConverter;
import com.google.ag.a.b.a.rpc.NumericValue;
import com.google.ag.a.b.a.rpc.ReportInfo;
import com.google.ag.a.b.a.rpc.ReportSection;
import com.google.ag.a.b.a.rpc.ResultBatch;
import com.google.ag.a.b.a.rpc.StreamStats;

import org.junit.Test;

import java.util.Arrays;

/** What a bucket of points becomes through the sum and float summary aggregators. */
public class AggregatorTest {

    private static ReportInfo source(ReportSection type, String app) {
        DataTypeBuilder builder = new DataTypeBuilder();
        builder.dataType = type;
        builder.application = InsertOptions.forPackage(app);
        return builder.build();
    }

    private static StreamStats point(ReportInfo source, long start, long end,
            NumericValue... values) {
        StreamStats point = new StreamStats();
        point.origin = source;
        point.startMillis = start;
        point.endMillis = end;
        point.segments = values;
        return point;
    }

    @Test
    public void fieldSumAddsEachFieldOverTheBucketIntoTheProgramsAggregateSource() {
        // Judging by the assertions, format 1 is read back as an int count and format 2 as a float
        // ratio.
        ReportSection type = DataSourceNameUtils.buildDataType("com.example.walk", Arrays.asList(
                DataTypes.createDataType("steps", 1), DataTypes.createDataType("km", 2)));
        ReportInfo walk = source(type, "com.example.walk");
        ResultBatch bucket = new ResultBatch();
        bucket.header = walk;
        DataPoints.addPoint(bucket, point(walk, 50, 90,
                ValueConverter.valueOf(300), ValueConverter.valueOf(0.25f)));
        // An unset value in the second point's km field adds nothing, so the km sum stays 0.25.
        DataPoints.addPoint(bucket, point(walk, 10, 40,
                ValueConverter.valueOf(200), new NumericValue()));

        ResultBatch sum = new FieldSumAggregator(type).aggregate(bucket);

        assertEquals(1, sum.records.length);
        StreamStats total = sum.records[0];
        // 300 + 200 from the two points.
        assertEquals(500, (int) total.segments[0].count);
        assertEquals(0.25, total.segments[1].ratio, 0.0);
        // The result spans the earliest start (10) to the latest end (90), though the later point
        // was added first.
        assertEquals(90, total.endMillis);
        assertEquals(10, total.startMillis);
        // The output source belongs to this package, not to the app whose points were summed.
        assertEquals("com.android.cts.gms", sum.header.range.key);
        assertEquals(type, sum.header.section);
        // Both points came from the one walk source, so the sum keeps it as its original.
        assertEquals(walk, total.bounds);
    }

    @Test(expected = IllegalArgumentException.class)
    public void fieldSumRefusesABucketOfAnotherType() {
        ReportSection type = DataSourceNameUtils.buildDataType("com.example.walk",
                Arrays.asList(DataTypes.createDataType("steps", 1)));
        ResultBatch bucket = new ResultBatch();
        // The bucket's type is swim while the aggregator sums walk, so aggregate throws.
        bucket.header = source(DataSourceNameUtils.buildDataType("com.example.swim",
                Arrays.asList(DataTypes.createDataType("steps", 1))), "com.example.walk");
        new FieldSumAggregator(type).aggregate(bucket);
    }

    @Test
    public void floatSummaryOfSamplesFromTwoAppsIsOwnedByTheOutputSource() {
        ReportSection pace = DataSourceNameUtils.buildDataType("com.example.pace",
                Arrays.asList(DataTypes.createDataType("speed", 2)));
        ReportSection summary = DataSourceNameUtils.buildDataType("com.example.pace.summary",
                Arrays.asList(DataTypes.createDataType("average", 2),
                        DataTypes.createDataType("max", 2), DataTypes.createDataType("min", 2)));
        ResultBatch bucket = new ResultBatch();
        bucket.header = source(pace, "com.example.a");
        DataPoints.addPoint(bucket, point(bucket.header, 0, 0, ValueConverter.valueOf(2f)));
        DataPoints.addPoint(bucket, point(source(pace, "com.example.b"), 10, 10,
                ValueConverter.valueOf(4f)));

        ResultBatch out = new FloatSummaryAggregator(pace, summary).aggregate(bucket);

        StreamStats merged = out.records[0];
        // Average (2 + 4) / 2 = 3, max 4, min 2.
        assertEquals(3.0, merged.segments[0].ratio, 0.0);
        assertEquals(4.0, merged.segments[1].ratio, 0.0);
        assertEquals(2.0, merged.segments[2].ratio, 0.0);
        // The samples come from two apps, so the result points back to the output header rather
        // than either input source.
        assertEquals(out.header, merged.bounds);
        assertEquals(summary, new FloatSummaryAggregator(pace, summary).getOutputType());
    }

    @Test
    public void locationSamplesBecomeOneBoxOfTheAccurateOnes() {
        ResultBatch bucket = new ResultBatch();
        bucket.header = source(DataSourceNameUtils.LOCATION_SAMPLE, "com.example.run");
        // Each sample has four values. The last has a third value of 50, against 5 for the others,
        // and is left out; its 40 and 50 would otherwise widen the box.
        float[][] samples = {{1f, 2f, 5f, 0f}, {3f, 4f, 5f, 0f}, {2f, 3f, 5f, 0f},
                {40f, 50f, 50f, 0f}};
        for (int i = 0; i < samples.length; i++) {
            DataPoints.addPoint(bucket, point(bucket.header, 10 * i, 10 * i + 5,
                    ValueConverter.valueOf(samples[i][0]), ValueConverter.valueOf(samples[i][1]),
                    ValueConverter.valueOf(samples[i][2]), ValueConverter.valueOf(samples[i][3])));
        }

        ResultBatch boxes = new LocationAggregator().aggregate(bucket);

        assertEquals(DataSourceNameUtils.LOCATION_BOUNDING_BOX, boxes.header.section);
        assertEquals(1, boxes.records.length);
        StreamStats box = boxes.records[0];
        // The box is the minima and maxima of the first two values of the three kept samples: 1,
        // 2, 3 and 4.
        assertEquals(1.0, box.segments[0].ratio, 0.0);
        assertEquals(2.0, box.segments[1].ratio, 0.0);
        assertEquals(3.0, box.segments[2].ratio, 0.0);
        assertEquals(4.0, box.segments[3].ratio, 0.0);
        // A box of boxes keeps the outer bounds.
        ResultBatch again = new LocationAggregator().aggregate(boxes);
        // Aggregating a box again keeps its outer bound of 4.
        assertEquals(4.0, again.records[0].segments[3].ratio, 0.0);
    }

    @Test(expected = IllegalArgumentException.class)
    public void locationAggregatorRefusesOtherTypes() {
        ResultBatch bucket = new ResultBatch();
        // Only location samples are accepted; any other type throws.
        bucket.header = source(DataSourceNameUtils.BUCKET_TYPE, "com.example.run");
        new LocationAggregator().aggregate(bucket);
    }
}
