/*
 * Collects points from time-sorted input data sets into the sorted set supplied by the base class,
 * wrapping each accepted point in an IntervalSegment. It uses the same recursive walk as
 * IntervalAggregator: one list iterator per source is shared by all levels, sources after the
 * current one are gathered below each accepted point's end time, and it.previous() returns a point
 * that lies beyond the current bound.
 */
package com.android.cts.gms.fitness.intervals;

import com.android.cts.gms.fitness.data2.DataPoint2;
import com.android.cts.gms.fitness.data2.DataSet2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.SortedSet;
import java.util.concurrent.TimeUnit;

/**
 * Collects segments of nonoverlapping intervals from a set of time-sorted input data sets into a
 * sorted set.
 */
public class IntervalUnion extends SortedIntervalBase {

    public IntervalUnion(IntervalSet intervalSet) {
        super(intervalSet);
    }

    @Override
    protected final void collect(List sources, long startTime, long endTime,
                                 SortedSet result) {
        // Clears this thread's seen-warning set, so warnings repeat for each collection.
        DebugLog.reset();

        List iterators = new ArrayList();
        Iterator iterator = sources.iterator();
        while (iterator.hasNext()) {
            DataSet2 source = (DataSet2) iterator.next();
            iterators.add(source.getDataPoints().listIterator());
        }
        collectRecursive(iterators, 0, startTime, endTime, 0, result);
    }

    private void collectRecursive(List iterators, int position, long startTime, long endTime,
              long previousEndTime, SortedSet result) {

        for (int d = position; d < iterators.size(); d++) {
            ListIterator it = (ListIterator) iterators.get(d);

            while (it.hasNext()) {

                DataPoint2 point = (DataPoint2) it.next();
                long pointEnd = point.getEndTime(TimeUnit.NANOSECONDS);
                long pointStart = point.getStartTime(TimeUnit.NANOSECONDS);
                // A point is skipped unless its start time exceeds its end time; the warning is
                // logged once per thread per run.
                if (pointStart <= pointEnd) {
                    DebugLog.warn("Zero-length interval: ", point);
                    continue;
                }

                if (pointEnd >= previousEndTime && pointStart > startTime) {
                    if (pointStart > endTime) {
                        it.previous();
                        break;
                    }

                    // Segments from later sources that fit below this point's end time are added
                    // before this one.
                    collectRecursive(iterators, d + 1, startTime, pointEnd,
                            previousEndTime, result);

                    // The segment takes the end time first, then the start time; a segment that
                    // compares equal to one already in the set is not added again.
                    result.add(new IntervalSegment(pointEnd, pointStart, point));
                    // Both bounds move to this point's start, so later points in this loop must
                    // end at or after it and start after it.
                    previousEndTime = pointStart;
                    startTime = pointStart;
                }
            }
        }
    }
}
