package com.android.cts.gms.fitness.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/** A bucket whose data sets are raw data sets. */
public final class RawBucket implements Parcelable {
    public static final Parcelable.Creator<RawBucket> CREATOR = new RawBucketCreator();

    final int a;
    public final long b;
    public final long c;
    public final Session d;
    public final int e;
    public final List<RawDataSet> f;
    public final int g;
    public final boolean h;

    RawBucket(int version, long startTime, long endTime, Session session, int activityType,
            List<RawDataSet> dataSets, int bucketType, boolean serverHasMoreData) {
        a = version;
        b = startTime;
        c = endTime;
        d = session;
        e = activityType;
        f = dataSets;
        g = bucketType;
        h = serverHasMoreData;
    }

    /**
     * Buckets made through this constructor carry version 2. The data set list is stored as given,
     * not copied, so later changes to it show in the bucket.
     */
    public RawBucket(long startTime, long endTime, Session session, int activityType,
            List<RawDataSet> dataSets, int bucketType, boolean serverHasMoreData) {
        this(2, startTime, endTime, session, activityType, dataSets, bucketType, serverHasMoreData);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        RawBucketCreator.writeRawBucket(this, dest, flags);
    }
}
