package com.android.cts.gms.fitness.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The aggregated data sets of one bucket: start and end in milliseconds, the session or activity
 * it covers, the bucket type and whether the server holds more data.
 */
public final class Bucket implements Parcelable {
    public static final Parcelable.Creator<Bucket> CREATOR = new BucketCreator();

    final int b;
    public final long c;
    public final long d;
    public final Session e;
    public final int f;
    public final List<DataSet> g;
    public final int h;
    /** Whether the server holds more data than this bucket's sets. */
    public boolean enabled;

    Bucket(int version, long startTime, long endTime, Session session, int activityType,
            List<DataSet> dataSets, int bucketType, boolean serverHasMoreData) {
        b = version;
        c = startTime;
        d = endTime;
        e = session;
        f = activityType;
        // Stored as given, so add writes into the caller's list.
        g = dataSets;
        h = bucketType;
        this.enabled = serverHasMoreData;
    }

    /** An empty bucket, room for the given number of sets, that the server has no more data for. */
    public Bucket(long startTime, long endTime, Session session, int activityType, int capacity,
            int bucketType) {
        // A new bucket is version 5, and its list is mutable so that add can fill it.
        this(5, startTime, endTime, session, activityType, new ArrayList<DataSet>(capacity),
                bucketType, false);
    }

    public final void add(DataSet dataSet) {
        g.add(dataSet);
    }

    /** Whether the server holds more data than this bucket's sets. */
    public final boolean a() {
        // The bucket's own flag, or the flag of any of its sets, means more data remains.
        if (enabled) {
            return true;
        }
        for (DataSet dataSet : g) {
            if (dataSet.e) {
                return true;
            }
        }
        return false;
    }

    /** The bucket's start time in the given unit. */
    public final long a(TimeUnit unit) {
        // convert truncates, e.g. 1999 ms in SECONDS gives 1.
        return unit.convert(c, TimeUnit.MILLISECONDS);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        BucketCreator.writeToParcel(this, dest, flags);
    }
}
