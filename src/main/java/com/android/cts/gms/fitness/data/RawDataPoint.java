package com.android.cts.gms.fitness.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/** A data point whose sources are indices into its data set's list of sources. */
public final class RawDataPoint implements Parcelable {
    public static final Parcelable.Creator<RawDataPoint> CREATOR = new RawDataPointCreator();

    final int a;
    public final long b;
    public final long c;
    public final Value[] d;
    public final int e;
    public final int f;
    public final long g;
    public final long h;

    RawDataPoint(int version, long timestampNanos, long startTimeNanos, Value[] values,
            int sourceIndex, int originalSourceIndex, long rawTimestamp, long insertionTime) {
        a = version;
        b = timestampNanos;
        c = startTimeNanos;
        d = values;
        e = sourceIndex;
        f = originalSourceIndex;
        g = rawTimestamp;
        h = insertionTime;
    }

    /**
     * The point's source is looked up (and appended if new) before its original source. A source
     * new to both therefore gets the lower index. The list must be mutable.
     */
    public RawDataPoint(DataPoint point, List<DataSource> sources) {
        this(1, point.c, point.d, point.e, indexOf(sources, point.b), indexOf(sources, point.f),
                point.g, point.h);
    }

    /**
     * A null source maps to -1 and is never added. An unknown source is appended and gets the last
     * index, so each source appears in the list only once.
     */
    private static int indexOf(List<DataSource> sources, DataSource source) {
        if (source == null) {
            return -1;
        }
        int index = sources.indexOf(source);
        if (index < 0) {
            sources.add(source);
            index = sources.size() - 1;
        }
        return index;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        RawDataPointCreator.writeRawDataPoint(this, dest, flags);
    }
}
