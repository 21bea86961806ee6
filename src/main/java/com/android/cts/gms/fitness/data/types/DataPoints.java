package com.android.cts.gms.fitness.data.types;

import com.google.ag.a.b.a.rpc.ReportInfo;
import com.google.ag.a.b.a.rpc.ReportSection;
import com.google.ag.a.b.a.rpc.ResultBatch;
import com.google.ag.a.b.a.rpc.StreamStats;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

/** Data sets in the fitness server's message form. */
public final class DataPoints {

    private DataPoints() {
    }

    /** The data type of the set's source. */
    public static ReportSection getDataType(ResultBatch set) {
        return set.header == null ? null : set.header.section;
    }

    /** An empty set of the given source, made from the input set whose complete flag it keeps. */
    public static ResultBatch newDataset(ResultBatch input, ReportInfo source) {
        ResultBatch set = new ResultBatch();
        set.header = source;
        // Only the complete flag is carried over. The input's records and count are not, so the
        // new set starts empty.
        set.complete = input.complete;
        return set;
    }

    /** Appends the point to the set. */
    public static void addPoint(ResultBatch set, StreamStats point) {
        // Grows the array by one on each call. records must not be null, since Arrays.copyOf
        // throws on null.
        set.records = Arrays.copyOf(set.records, set.records.length + 1);
        set.records[set.records.length - 1] = point;
        // count follows the array length: three records give a count of 3.
        set.count = set.records.length;
    }

    /** An empty set of the source. */
    public static ResultBatch newDataSet(ReportInfo source) {
        ResultBatch set = new ResultBatch();
        set.header = source;
        return set;
    }

    /** Appends the points to the set's records; the count is left to addDataPointCollection. */
    public static void addDataPoints(ResultBatch set, Iterable<StreamStats> points) {
        // Arrays.asList is fixed-size, so it is wrapped in an ArrayList before appending.
        List<StreamStats> records = new ArrayList<>(Arrays.asList(set.records));
        for (StreamStats point : points) {
            records.add(point);
        }
        set.records = records.toArray(new StreamStats[0]);
    }

    /** Counts the added points in the set's count. */
    public static void addDataPointCollection(ResultBatch set, Collection<StreamStats> points) {
        // Adds only the size: a count of 2 with three points added becomes 5, whatever the records
        // hold.
        set.count += points.size();
    }

    /** Adds the part of a point that falls in a bucket to the bucket's set. */
    public static void mergePoint(ResultBatch set, StreamStats point) {
        addPoint(set, point);
    }

    /** An empty set with the given header that keeps the batch's complete flag. */
    public static ResultBatch copyWithHeader(ResultBatch batch, ReportInfo header) {
        return newDataset(batch, header);
    }

    /**
     * Replaces the records and resets count to their length; a null array throws.
     */
    public static void setRecords(ResultBatch set, StreamStats[] records) {
        set.records = records;
        set.count = records.length;
    }

    /** An empty set of the source, for a read that found no points. */
    public static ResultBatch emptyDataSet(ReportInfo source) {
        return newDataSet(source);
    }

    /** The data type of the set's source; the same as getDataType. */
    public static ReportSection dataTypeOf(ResultBatch set) {
        return getDataType(set);
    }

    /** The set for logs: its source and its points' times. */
    public static String toDebugString(ResultBatch set) {
        // String.valueOf prints a null header or name as "null" rather than throwing.
        StringBuilder text = new StringBuilder(String.valueOf(
                set.header == null ? null : set.header.name));
        for (StreamStats point : set.records) {
            text.append(" [").append(point.endMillis).append(", ").append(point.startMillis)
                    .append(']');
        }
        return text.toString();
    }
}
