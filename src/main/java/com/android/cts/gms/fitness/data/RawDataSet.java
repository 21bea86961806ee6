package com.android.cts.gms.fitness.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/** A data set whose source and data type are indices into the enclosing result's lists. */
public final class RawDataSet implements Parcelable {
    public static final Parcelable.Creator<RawDataSet> CREATOR = new RawDataSetCreator();

    final int a;
    public final int b;
    public final int c;
    public final List<RawDataPoint> d;
    public final boolean e;

    RawDataSet(int version, int sourceIndex, int typeIndex, List<RawDataPoint> points,
            boolean serverHasMoreData) {
        a = version;
        b = sourceIndex;
        c = typeIndex;
        d = points;
        e = serverHasMoreData;
    }

    public RawDataSet(int sourceIndex, int typeIndex, List<RawDataPoint> points,
            boolean serverHasMoreData) {
        this(1, sourceIndex, typeIndex, points, serverHasMoreData);
    }

    /**
     * Writes a data set against the given lists (its points' sources too), adding what is missing.
     */
    public RawDataSet(DataSet dataSet, List<DataSource> sources, List<DataType> types) {
        // Java evaluates these arguments left to right. The set's source is indexed first, then
        // its type, and only then may rawPoints append its points' sources after it. Both lists
        // must be mutable.
        this(1, indexOf(sources, dataSet.b), indexOf(types, dataSet.b.b),
                dataSet.rawPoints(sources), dataSet.e);
    }

    /**
     * Unlike RawDataPoint's form, null is not treated specially here. A null item is searched for
     * and appended like any other.
     */
    private static <T> int indexOf(List<T> list, T item) {
        int index = list.indexOf(item);
        if (index < 0) {
            list.add(item);
            index = list.size() - 1;
        }
        return index;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        RawDataSetCreator.writeRawDataSet(this, dest);
    }
}
