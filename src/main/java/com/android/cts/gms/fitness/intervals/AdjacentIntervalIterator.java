/*
 * Collapses each run of consecutive data points that share a start time into the one with the
 * latest end time, yielding results lazily through Guava's AbstractIterator. A peeking iterator
 * lets computeNext test the next point's start without consuming it; only adjacent points are
 * merged, so the input must already be ordered by start time.
 */
package com.android.cts.gms.fitness.intervals;

import com.android.cts.gms.fitness.data2.DataPoint2;
import com.google.common.collect.AbstractIterator;
import com.google.common.collect.Iterators;
import com.google.common.collect.PeekingIterator;

import java.util.Iterator;
import java.util.concurrent.TimeUnit;

/**
 * Given data points in time order, remove all but the one with the most recent end time for any
 * given start time.
 */
public final class AdjacentIntervalIterator extends AbstractIterator {
    private final PeekingIterator source;

    @Override
    protected final Object computeNext() {
        if (!this.source.hasNext()) {
            endOfData();
            return null;
        }
        DataPoint2 previous = (DataPoint2) this.source.next();
        // For example, points with (start, end) of (10, 20), (10, 25), (30, 40) yield (10, 25) and
        // then (30, 40).
        while (this.source.hasNext() && ((DataPoint2) this.source.peek()).getStartTime(
                TimeUnit.NANOSECONDS) == previous.getStartTime(TimeUnit.NANOSECONDS)) {
            DataPoint2 next = (DataPoint2) this.source.next();
            // The strict comparison keeps the earliest of several points with equal end times.
            if (next.getEndTimeNanos() > previous.getEndTimeNanos()) {
                previous = next;
            }
        }
        return previous;
    }

    public AdjacentIntervalIterator(Iterator iterator) {
        this.source = Iterators.peekingIterator(iterator);
    }
}
