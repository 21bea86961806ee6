package com.android.cts.gms.fitness.data.types;

import com.android.cts.gms.fitness.data.DataPoint;
import com.android.cts.gms.fitness.data.DataSet;
import com.android.cts.gms.fitness.data.DataSource;
import com.android.cts.gms.fitness.data.Value;
import com.google.ag.a.b.a.rpc.NumericValue;
import com.google.ag.a.b.a.rpc.ResultBatch;
import com.google.ag.a.b.a.rpc.StreamStats;

import java.util.ArrayList;
import java.util.List;

/** Writes a data set as the fitness server's message and reads one back. */
public final class DataPointConverter {
    private DataPointConverter() {
    }

    /**
     * The set's source as the header and one record per point: its start and end in nanoseconds,
     * one value per field (an integer as count, a float as ratio, an unset value empty) and the
     * source it was first recorded from.
     */
    public static ResultBatch toProto(DataSet dataSet) {
        ResultBatch batch = new ResultBatch();
        batch.header = dataSet.getDataSource().toProto();
        List<DataPoint> points = dataSet.getDataPoints();
        batch.count = points.size();
        batch.records = new StreamStats[points.size()];
        for (int i = 0; i < points.size(); i++) {
            DataPoint point = points.get(i);
            StreamStats record = new StreamStats();
            // The record keeps the start in endMillis and the end in startMillis, as the
            // aggregation (Buckets) and DataPointFactory.create take them.
            record.endMillis = point.d;
            record.startMillis = point.c;
            record.segments = new NumericValue[point.e.length];
            for (int j = 0; j < point.e.length; j++) {
                Value value = point.e[j];
                NumericValue proto = new NumericValue();
                // An integer value goes to count. Any other set value goes to ratio, widened to
                // double. An unset value sets neither field.
                if (value.c && value.b == 1) {
                    proto.count = value.asInt();
                } else if (value.c) {
                    proto.ratio = (double) value.asFloat();
                }
                record.segments[j] = proto;
            }
            // Every record shares the header object as its origin rather than a copy.
            record.origin = batch.header;
            if (point.f != null) {
                record.bounds = point.f.toProto();
            }
            batch.records[i] = record;
        }
        batch.complete = true;
        return batch;
    }

    /**
     * The data set a batch describes (the reverse of toProto): each record's times, its values by
     * the type's field formats (a count as an integer, a ratio as a float, neither unset) and the
     * source it was first recorded from.
     */
    public static DataSet toDataPoint(ResultBatch batch) {
        DataSource source = DataSourceFactory.DEFAULT.fromProto(batch.header);
        DataSet dataSet = new DataSet(source);
        // Each record's origin is not read. Every point takes the header's source.
        for (StreamStats record : batch.records) {
            DataPoint point = new DataPoint(source);
            // Times go back into the same swapped places that toProto wrote them to, so a round
            // trip keeps each point's times.
            point.d = record.endMillis;
            point.c = record.startMillis;
            // Only as many values as both the type and the record hold are read. Extra segments
            // are dropped and missing ones stay unset. A count read back through setInt keeps its
            // bits exactly, while a ratio is narrowed to float.
            for (int j = 0; j < point.e.length && j < record.segments.length; j++) {
                NumericValue proto = record.segments[j];
                if (proto.count != null) {
                    point.e[j].setInt(proto.count);
                } else if (proto.ratio != null) {
                    point.e[j].setFloat(proto.ratio.floatValue());
                }
            }
            if (record.bounds != null) {
                point.f = DataSourceFactory.DEFAULT.fromProto(record.bounds);
            }
            dataSet.add(point);
        }
        return dataSet;
    }

    /** The data sets the batches describe, in order. */
    public static List<DataSet> toDataSets(List<ResultBatch> batches) {
        // Keeps batch order, and an empty list gives an empty list.
        List<DataSet> sets = new ArrayList<>(batches.size());
        for (ResultBatch batch : batches) {
            sets.add(toDataPoint(batch));
        }
        return sets;
    }
}
