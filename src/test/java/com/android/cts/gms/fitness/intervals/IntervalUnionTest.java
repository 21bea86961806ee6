package com.android.cts.gms.fitness.intervals;

import static org.junit.Assert.assertEquals;

import com.android.cts.gms.fitness.builder.impl.DataSetBuilderFactoryImpl;
import com.android.cts.gms.fitness.data2.DataPoint2;
import com.android.cts.gms.fitness.data2.DataReader;
import com.android.cts.gms.fitness.data2.DataSet2;
import com.android.cts.gms.fitness.data2.DataSetBuilder;
import com.android.cts.gms.fitness.data2.DataSetBuilderProvider;
import com.android.cts.gms.fitness.data2.DataSource2;
import com.android.cts.gms.fitness.data2.DataSourceBuilderProvider;

import org.junit.Test;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** A union keeps every point of its first input and the later inputs' points that fit between. */
public class IntervalUnionTest {

    /** An input that reads one set whose points span the given [end, start] pairs. */
    private static DataReader input(long... times) {
        DataSetBuilder builder = new DataSetBuilderFactoryImpl().newBuilder();
        // Times are read in pairs, so the count must be even.
        for (int i = 0; i < times.length; i += 2) {
            builder.getStartPointBuilder().setEndTime(times[i], TimeUnit.NANOSECONDS)
                    .setStartTime(times[i + 1], TimeUnit.NANOSECONDS);
        }
        DataSet2 set = builder.build();
        // The reader ignores sources and time range and always returns the same set.
        return new DataReader() {
            @Override
            public String getName() {
                return "input";
            }

            @Override
            public List<DataSource2> getDataSources() {
                return Collections.emptyList();
            }

            @Override
            public List<DataSet2> buildDataSets(DataSourceBuilderProvider sourceBuilder,
                    List<DataSource2> sources) {
                return Collections.emptyList();
            }

            @Override
            public List<DataSet2> readDataSets(List<DataSource2> sources, long start, long end,
                    DataSetBuilderProvider dataSetBuilder) {
                return Collections.singletonList(set);
            }
        };
    }

    @Test
    public void laterInputsFillOnlyTheGapsThatTheirWholePointsFit() {
        IntervalSet window = new IntervalSet();
        // The first input is kept whole. From the second, 2-8 and 25-30 fall outside 10-20 and are
        // added.
        window.setName("com.example.union").addInput(input(10, 20))
                .addInput(input(2, 8, 12, 14, 25, 30));

        // The window 0-100 covers every point, so only the union rule decides what is dropped.
        List<DataSet2> union = window.build().readDataSets(Collections.emptyList(), 0, 100,
                new DataSetBuilderFactoryImpl());

        // [12, 14] lies inside the first input's [10, 20] and is left out.
        List<DataPoint2> points = union.get(0).getDataPoints();
        assertEquals(3, points.size());
        // Points come back in time order, with the first input's point in the middle.
        long[][] spans = {{2, 8}, {10, 20}, {25, 30}};
        for (int i = 0; i < 3; i++) {
            assertEquals(spans[i][0], points.get(i).getEndTime(TimeUnit.NANOSECONDS));
            assertEquals(spans[i][1], points.get(i).getStartTime(TimeUnit.NANOSECONDS));
        }
    }
}
