/*
 * Splits data points at boundary times, replacing a point that reaches across a boundary with two
 * pieces whose first value is scaled by each piece's share of the interval. splitAt walks points
 * and boundaries together through one ListIterator, so both lists must be in time order. It edits
 * the given list in place, which must support remove and add, and returns the same list. The type
 * field chooses whether the scaled value is read and written as an int or a float.
 */
package com.android.cts.gms.fitness.intervals;

import com.android.cts.gms.fitness.data2.DataPoint2;
import com.android.cts.gms.fitness.data2.DataPointBuilder;
import com.android.cts.gms.fitness.data2.DataSetBuilder;
import com.android.cts.gms.fitness.data2.DataValueBuilder;

import java.util.List;
import java.util.ListIterator;
import java.util.concurrent.TimeUnit;

/**
 * Adjust a set of data point intervals so individual intervals don't span more than one boundary
 * interval.
 */
public final class IntervalSplitter {
    // 1 scales integer values, 2 scales float values.
    private final int type;

    /**
     * Only types 1 and 2 are handled; any other type throws AssertionError when a split actually
     * happens.
     */
    public IntervalSplitter(int type) {
        this.type = type;
    }

    private DataPoint2 scaledPiece(DataPoint2 dataPoint2, long from, long to, DataSetBuilder dataSetBuilder) {
        float value;
        switch (this.type) {
            case 1:
                value = (float) (dataPoint2.getValues().get(0)).getInt();
                break;
            case 2:
                value = dataPoint2.getValues().get(0).getFloat();
                break;
            default:
                throw new AssertionError();
        }
        // The fraction is the piece length over start minus end. Example: start 100, end 0, split
        // at 40 gives pieces of 40 and 60, fractions 0.4 and 0.6.
        float fraction = (float) (to - from) / (float) (dataPoint2.getStartTime(TimeUnit.NANOSECONDS) - dataPoint2.getEndTime(TimeUnit.NANOSECONDS));
        // The piece's end time is set to from and its start time to to, its source is copied from
        // the original, and only its first value is carried over.
        DataPointBuilder pointBuilder = dataSetBuilder.getEndPointBuilder().setEndTime(from, TimeUnit.NANOSECONDS).setStartTime(to, TimeUnit.NANOSECONDS).setDataSource(dataPoint2.getOriginalDataSource());
        value *= fraction;
        DataValueBuilder valueBuilder = pointBuilder.getValueBuilder();
        switch (this.type) {
            case 1:
                // Rounding up means int pieces can total more than the original: a value of 7
                // split 0.4/0.6 becomes 3 and 5.
                valueBuilder.setInt((int) Math.ceil((double) value));
                break;
            case 2:
                valueBuilder.setFloat(value);
                break;
            default:
                break;
        }
        return pointBuilder.build();
    }

    private void splitInterval(DataSetBuilder dataSetBuilder, ListIterator listIterator, DataPoint2 dataPoint2, long splitTime) {
        // remove drops the point last returned by next; each add inserts before the cursor, so
        // both pieces go in that order and the cursor ends after the second.
        listIterator.remove();
        listIterator.add(scaledPiece(dataPoint2, dataPoint2.getEndTime(TimeUnit.NANOSECONDS), splitTime, dataSetBuilder));
        listIterator.add(scaledPiece(dataPoint2, splitTime, dataPoint2.getStartTime(TimeUnit.NANOSECONDS), dataSetBuilder));
    }

    public final List splitAt(List points, List boundaries, DataSetBuilder builder) {
        ListIterator iterator = points.listIterator();
        for (DataPoint2 boundary : (List<DataPoint2>) boundaries) {
            while (iterator.hasNext()) {
                DataPoint2 point = (DataPoint2) iterator.next();
                // Points starting no later than the boundary's end time are left untouched and
                // passed over.
                if (point.getStartTime(TimeUnit.NANOSECONDS) <= boundary.getEndTime(TimeUnit.NANOSECONDS)) {
                    continue;
                } else if (point.getEndTime(TimeUnit.NANOSECONDS) < boundary.getEndTime(TimeUnit.NANOSECONDS)) {
                    splitInterval(builder, iterator, point, boundary.getEndTime(TimeUnit.NANOSECONDS));
                    // Stepping back puts the cursor before the second piece, so that piece is
                    // checked again against the same boundary.
                    iterator.previous();
                } else {
                    if (point.getStartTime(TimeUnit.NANOSECONDS) > boundary.getStartTime(TimeUnit.NANOSECONDS)) {
                        if (point.getEndTime(TimeUnit.NANOSECONDS) < boundary.getStartTime(TimeUnit.NANOSECONDS)) {
                            splitInterval(builder, iterator, point, boundary.getStartTime(TimeUnit.NANOSECONDS));
                        }
                        // The cursor steps back before moving to the next boundary, so the point
                        // or piece reached here is read again against that boundary.
                        iterator.previous();
                        break;
                    }
                }
            }
        }
        return points;
    }
}
