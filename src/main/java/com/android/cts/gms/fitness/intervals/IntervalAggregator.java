/*
 * Implements Aggregator by walking each source data set's points with one list iterator per source
 * and writing accepted points into the caller's builder. For each point taken from source d, the
 * walk first recurses into the sources after d, bounded by that point's end time, and then writes
 * the point itself. The iterators are shared by all recursion levels, so a point read in a nested
 * call is not read again unless it.previous() pushes it back.
 */
package com.android.cts.gms.fitness.intervals;

import com.android.cts.gms.fitness.data2.DataPoint2;
import com.android.cts.gms.fitness.data2.DataPoints;
import com.android.cts.gms.fitness.data2.DataSet2;
import com.android.cts.gms.fitness.data2.DataSetBuilder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.concurrent.TimeUnit;

/**
 * Reads segments of nonoverlapping intervals from a set of time-sorted data sets and writes them
 * as data points to the given builder.
 */
public final class IntervalAggregator implements Aggregator {
    @Override
    public final DataSet2 aggregate(Iterable sources, long startTimeNanos,
            long endTimeNanos, DataSetBuilder dataSetBuilder) {
        // Clears this thread's seen-warning set, so warnings already given in an earlier
        // aggregation show again for this one.
        DebugLog.reset();
        List sourceIterators = new ArrayList();
        Iterator it = sources.iterator();
        while (it.hasNext()) {
            DataSet2 next = (DataSet2) it.next();
            // The iterators are kept in the order of sources, and that index is the position the
            // recursion walks through.
            sourceIterators.add(next.getDataPoints().listIterator());
        }

        // The walk starts from source 0 with a previous end time of 0.
        collectRecursive(sourceIterators, 0, startTimeNanos, endTimeNanos, 0,
                dataSetBuilder);

        return dataSetBuilder.build();
    }

    private void collectRecursive(List sourceIterators, int position,
            long startTimeNanos, long endTimeNanos, long previousEndTimeInNanos,
            DataSetBuilder dataSetBuilder) {

        for (int d = position; d < sourceIterators.size(); d++) {
            ListIterator it = (ListIterator) sourceIterators.get(d);

            while (it.hasNext()) {

                DataPoint2 point = (DataPoint2) it.next();
                long pointEndTimeInNanos = point.getEndTime(TimeUnit.NANOSECONDS);
                long pointStartTimeInNanos = point.getStartTime(TimeUnit.NANOSECONDS);
                // A point is skipped unless its start time is greater than its end time, and the
                // skip is logged once per thread per run.
                if (pointStartTimeInNanos <= pointEndTimeInNanos) {
                    DebugLog.warn("Zero-length interval: ", point);
                    continue;
                }

                // Points failing these bounds are consumed and not revisited by any level, because
                // the iterator is shared.
                if (pointEndTimeInNanos < previousEndTimeInNanos ||
                        pointStartTimeInNanos <= startTimeNanos) {
                    continue;
                }
                if (pointStartTimeInNanos > endTimeNanos) {
                    // Stepping back leaves the point for a later pass, such as an outer level that
                    // has a wider end bound.
                    it.previous();
                    break;
                }

                // Points from the later sources that fit below this point's end time are written
                // before this point.
                collectRecursive(sourceIterators, d + 1, startTimeNanos, pointEndTimeInNanos,
                        previousEndTimeInNanos, dataSetBuilder);

                DataPoints.populateBuilder(dataSetBuilder
                                .getStartPointBuilder()
                                .setDataSource(point.getOriginalDataSource())
                                .setEndTime(pointEndTimeInNanos, TimeUnit.NANOSECONDS)
                                .setStartTime(pointStartTimeInNanos, TimeUnit.NANOSECONDS),
                        point.getValues());

                // Example: after a point with start 50 and end 20 is written, both bounds become
                // 50, so a later point in this loop needs end at least 50 and start above 50.
                previousEndTimeInNanos = pointStartTimeInNanos;
                startTimeNanos = pointStartTimeInNanos;
            }
        }
    }
}
