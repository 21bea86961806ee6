package com.android.cts.gms.fitness.intervals;

import com.android.cts.gms.fitness.data2.DataPoint2;

/**
 * The part [end, start] (nanoseconds, as the interval readers order a point's times) that a point
 * holds in a union; segments sort by time.
 */
final class IntervalSegment implements Comparable<IntervalSegment> {
    final long end;
    final long start;
    final DataPoint2 point;

    IntervalSegment(long end, long start, DataPoint2 point) {
        this.end = end;
        this.start = start;
        this.point = point;
    }

    @Override
    public int compareTo(IntervalSegment other) {
        // Orders by end, then start, and Long.compare avoids subtraction overflow. Equal times
        // compare 0 whatever the point, so a sorted set keeps only one of them.
        return end != other.end ? Long.compare(end, other.end) : Long.compare(start, other.start);
    }
}
