package com.android.cts.gms.fitness.result;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;
import com.android.cts.gms.fitness.data.DataSource;

/** What the store holds of one data source: how many points, their time range, if remote. */
public class DataSourceStatsResult implements SafeParcelable {
    public static final Parcelable.Creator CREATOR = new DataSourceStatsResultCreator();
    public final DataSource source;
    public final long minTimestamp;
    public final boolean isRealtime;
    public final long maxTimestamp;
    public final long totalCount;
    final int versionCode;

    DataSourceStatsResult(int versionCode, DataSource source, long minTimestamp,
            boolean isRealtime, long maxTimestamp, long totalCount) {
        this.versionCode = versionCode;
        this.source = source;
        this.minTimestamp = minTimestamp;
        this.isRealtime = isRealtime;
        this.maxTimestamp = maxTimestamp;
        this.totalCount = totalCount;
    }

    /**
     * The argument order differs from the parcel constructor, and the two longs swap silently if
     * mixed up. For example, (src, 10, false, 100, 200) gives totalCount 10, minTimestamp 100 and
     * maxTimestamp 200.
     */
    public DataSourceStatsResult(DataSource source, long totalCount, boolean isRealtime,
            long minTimestamp, long maxTimestamp) {
        this(1, source, minTimestamp, isRealtime, maxTimestamp, totalCount);
    }

    @Override
    public int describeContents() {
        // Nothing in this parcel is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        DataSourceStatsResultCreator.writeResultToParcel(this, parcel, flags);
    }
}
