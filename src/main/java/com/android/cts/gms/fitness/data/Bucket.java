package com.android.cts.gms.fitness.data;

import android.os.Parcel;
import android.os.Parcelable;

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
    private final boolean serverHasMoreData;

    Bucket(int version, long startTime, long endTime, Session session, int activityType,
            List<DataSet> dataSets, int bucketType, boolean serverHasMoreData) {
        b = version;
        c = startTime;
        d = endTime;
        e = session;
        f = activityType;
        g = dataSets;
        h = bucketType;
        this.serverHasMoreData = serverHasMoreData;
    }

    /** Whether the server holds more data than this bucket's sets. */
    public final boolean a() {
        if (serverHasMoreData) {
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
