package com.android.cts.gms.fitness.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The points of one data source. On the parcel the points travel as raw points whose sources are
 * indices into the list of sources (d).
 */
public final class DataSet implements Parcelable {
    public static final Parcelable.Creator<DataSet> CREATOR = new DataSetCreator();

    final int a;
    public final DataSource b;
    /**
     * c and d are never null; the sources are held beside the points so the points can be parceled
     * as indices.
     */
    public final List<DataPoint> c = new ArrayList<>();
    public final List<DataSource> d = new ArrayList<>();
    public final boolean e;

    DataSet(int version, DataSource dataSource, List rawPoints, List<DataSource> sources,
            boolean serverHasMoreData) {
        a = version;
        b = dataSource;
        e = serverHasMoreData;
        // Without a source list, the set's own source is index 0, which is the index raw points
        // name.
        if (sources != null) {
            d.addAll(sources);
        } else {
            d.add(dataSource);
        }
        for (Object raw : rawPoints) {
            // Each raw point resolves its source indices against d.
            c.add(new DataPoint(d, (RawDataPoint) raw));
        }
    }

    /** Reads a raw data set whose source is an index into the given list of sources. */
    public DataSet(RawDataSet raw, List<DataSource> sources) {
        // raw.b indexes sources, and an index out of range throws.
        this(3, sources.get(raw.b), raw.d, sources, raw.e);
    }

    public DataSet(DataSource dataSource) {
        a = 3;
        b = dataSource;
        e = false;
        d.add(dataSource);
    }

    public final void add(DataPoint point) {
        c.add(point);
    }

    public final DataSource getDataSource() {
        return b;
    }

    public final List<DataPoint> getDataPoints() {
        // A read-only view, so later adds show through it.
        return Collections.unmodifiableList(c);
    }

    public final int getSize() {
        return c.size();
    }

    /** The points as raw points, each source named by its index in d. */
    final List<RawDataPoint> c() {
        return rawPoints(d);
    }

    /** The points as raw points, each source named by its index in the given list. */
    final List<RawDataPoint> rawPoints(List<DataSource> sources) {
        // With a list other than d, the indices refer to that list.
        List<RawDataPoint> raw = new ArrayList<>(c.size());
        for (DataPoint point : c) {
            raw.add(new RawDataPoint(point, sources));
        }
        return raw;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        DataSetCreator.writeToParcel(this, dest, flags);
    }

    @Override
    public boolean equals(Object o) {
        // Equal sets share the source and the points in order. hashCode uses only the source.
        return o instanceof DataSet && b.equals(((DataSet) o).b) && c.equals(((DataSet) o).c);
    }

    @Override
    public int hashCode() {
        return b.hashCode();
    }

    @Override
    public String toString() {
        return String.format("DataSet{%s %s}", b, c);
    }
}
