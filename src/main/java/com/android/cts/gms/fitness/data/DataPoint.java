package com.android.cts.gms.fitness.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.fitness.data.types.DataSourceFactory;
import com.google.ag.a.b.a.rpc.ReportInfo;
import com.google.ag.a.b.a.rpc.ReportSection;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * One reading of a data source: its end (c) and start (d) times in nanoseconds, one value per
 * field of the data type, the source it was first recorded from, its raw timestamp and when it was
 * inserted.
 */
public final class DataPoint implements Parcelable {
    public static final Parcelable.Creator<DataPoint> CREATOR = new DataPointCreator();

    final int a;
    public final DataSource b;
    public long c;
    public long d;
    public final Value[] e;
    public DataSource f;
    public long g;
    public long h;

    DataPoint(int version, DataSource dataSource, long timestampNanos, long startTimeNanos,
            Value[] values, DataSource originalDataSource, long rawTimestamp, long insertionTime) {
        a = version;
        b = dataSource;
        c = timestampNanos;
        d = startTimeNanos;
        e = values;
        f = originalDataSource;
        g = rawTimestamp;
        h = insertionTime;
    }

    public DataPoint(DataSource dataSource) {
        // Each field starts with a fresh value; times, original source, raw timestamp and
        // insertion time start at 0 or null.
        this(4, dataSource, 0L, 0L, newValues(dataSource.b), null, 0L, 0L);
    }

    /** Reads a raw point whose sources are indices into the given list. */
    DataPoint(List<DataSource> sources, RawDataPoint raw) {
        // Raw source indices out of range, e.g. -1, give null instead of throwing.
        this(4, sourceAt(sources, raw.e), raw.b, raw.c, raw.d, sourceAt(sources, raw.f), raw.g,
                raw.h);
    }

    /** A point of the source that the server's message describes, its values unset. */
    public static DataPoint create(ReportInfo dataSource) {
        return new DataPoint(DataSourceFactory.DEFAULT.fromProto(dataSource));
    }

    public final ReportInfo getDataSourceProto() {
        return b.toProto();
    }

    public final ReportSection getDataTypeProto() {
        return b.b.toProto();
    }

    public final long getTimestamp(TimeUnit unit) {
        // convert truncates toward zero, e.g. 1,500,000 ns in MILLISECONDS gives 1.
        return unit.convert(c, TimeUnit.NANOSECONDS);
    }

    public final long getStartTime(TimeUnit unit) {
        return unit.convert(d, TimeUnit.NANOSECONDS);
    }

    public final void setTimeInterval(long startTime, long endTime, TimeUnit unit) {
        // toNanos saturates at Long.MAX_VALUE or Long.MIN_VALUE instead of overflowing.
        d = unit.toNanos(startTime);
        c = unit.toNanos(endTime);
    }

    public final Value getValue(int index) {
        return e[index];
    }

    private static DataSource sourceAt(List<DataSource> sources, int index) {
        return index >= 0 && index < sources.size() ? sources.get(index) : null;
    }

    private static Value[] newValues(DataType dataType) {
        // One value per field of the type, in field order.
        Value[] values = new Value[dataType.V.size()];
        for (int i = 0; i < values.length; i++) {
            values[i] = new Value(dataType.V.get(i).Y);
        }
        return values;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        DataPointCreator.writeToParcel(this, dest, flags);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof DataPoint)) {
            return false;
        }
        DataPoint other = (DataPoint) o;
        // Equality uses the source, both times and the values. The original source, raw timestamp
        // and insertion time are ignored.
        return b.equals(other.b) && c == other.c && d == other.d && Arrays.equals(e, other.e);
    }

    @Override
    public int hashCode() {
        // Only the low 32 bits of the end time count, and equal points still hash alike.
        return b.hashCode() * 31 + (int) c;
    }

    @Override
    public String toString() {
        // Prints the values, then [start, end] in nanoseconds, then the source.
        return String.format("DataPoint{%s@[%s, %s](%s)}", Arrays.toString(e), d, c, b);
    }
}
