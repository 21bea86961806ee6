package com.android.cts.gms.fitness.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;
import com.android.cts.gms.fitness.data.DataSource;

/** One data source of a raw read: its time range, the last timestamp seen, a limit and a mode. */
public class DataSourceQueryParams implements SafeParcelable {
    /**
     * Parcelable's required static reader.
     */
    public static final Parcelable.Creator CREATOR = new DataSourceQueryParamsCreator();
    public final DataSource dataSource;
    public final long startTimeMillis;
    public final long endTimeMillis;
    /**
     * Times are in milliseconds, and limit and queryMode are stored as given, without any check.
     */
    public final long lastTimestampMillis;
    public final int limit;
    public final int queryMode;
    final int versionCode;

    DataSourceQueryParams(int versionCode, DataSource dataSource, long startTimeMillis,
            long endTimeMillis, long lastTimestampMillis, int limit, int queryMode) {
        this.versionCode = versionCode;
        this.dataSource = dataSource;
        this.startTimeMillis = startTimeMillis;
        this.endTimeMillis = endTimeMillis;
        this.lastTimestampMillis = lastTimestampMillis;
        this.limit = limit;
        this.queryMode = queryMode;
    }

    public DataSourceQueryParams(DataSource dataSource, long startTimeMillis, long endTimeMillis,
            long lastTimestampMillis, int limit, int queryMode) {
        // Delegates with version 1 so that the field assignments live in one constructor.
        this(1, dataSource, startTimeMillis, endTimeMillis, lastTimestampMillis, limit, queryMode);
    }

    @Override
    public int describeContents() {
        // Returns 0 because there are no file descriptors in the contents.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        DataSourceQueryParamsCreator.writeDataSourceQueryParams(this, parcel, flags);
    }
}
