package com.android.cts.gms.fitness.request;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;
import com.android.cts.gms.fitness.data.DataSource;
import com.android.cts.gms.fitness.data.DataType;
import com.android.cts.gms.fitness.internal.DataReadCallback;
import com.android.cts.gms.fitness.internal.DataReadCallbackStub;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Request to read raw or aggregated data of the given types or sources in a time range.
 */
public class DataReadRequest implements SafeParcelable {
    /**
     * Parcelable's required static reader.
     */
    public static final Parcelable.Creator CREATOR = new DataReadRequestCreator();
    public final List<DataType> dataTypes;
    /**
     * The lists are held as given, not copied, and none of them is checked here.
     */
    public final List<DataSource> dataSources;
    public final long startTimeMillis;
    public final long endTimeMillis;
    public final List<DataType> aggregatedDataTypes;
    public final List<DataSource> aggregatedDataSources;
    public final int bucketType;
    public final long bucketDurationMillis;
    public final DataSource activityDataSource;
    public final int limit;
    public final boolean flushBufferBeforeRead;
    public final boolean serverQueriesEnabled;
    public final DataReadCallback callback;
    public final String packageName;
    final int versionCode;

    /**
     * The binder form: a null callback stays null, and any other is converted by
     * DataReadCallbackStub.asInterface.
     */
    DataReadRequest(int versionCode, List<DataType> dataTypes, List<DataSource> dataSources, long startTimeMillis, long endTimeMillis, List<DataType> aggregatedDataTypes, List<DataSource> aggregatedDataSources, int bucketType, long bucketDurationMillis, DataSource activityDataSource, int limit, boolean flushBufferBeforeRead, boolean serverQueriesEnabled, IBinder callback, String packageName) {
        this.versionCode = versionCode;
        this.dataTypes = dataTypes;
        this.dataSources = dataSources;
        this.startTimeMillis = startTimeMillis;
        this.endTimeMillis = endTimeMillis;
        this.aggregatedDataTypes = aggregatedDataTypes;
        this.aggregatedDataSources = aggregatedDataSources;
        this.bucketType = bucketType;
        this.bucketDurationMillis = bucketDurationMillis;
        this.activityDataSource = activityDataSource;
        this.limit = limit;
        this.flushBufferBeforeRead = flushBufferBeforeRead;
        this.serverQueriesEnabled = serverQueriesEnabled;
        this.callback = callback == null ? null : DataReadCallbackStub.asInterface(callback);
        this.packageName = packageName;
    }

    public DataReadRequest(List<DataType> dataTypes, List<DataSource> dataSources, long startTimeMillis, long endTimeMillis, List<DataType> aggregatedDataTypes, List<DataSource> aggregatedDataSources, int bucketType, long bucketDurationMillis, DataSource activityDataSource, int limit, boolean flushBufferBeforeRead, boolean serverQueriesEnabled, DataReadCallback callback, String packageName) {
        // Requests built here are always version 1.
        this.versionCode = 1;
        this.dataTypes = dataTypes;
        this.dataSources = dataSources;
        this.startTimeMillis = startTimeMillis;
        this.endTimeMillis = endTimeMillis;
        this.aggregatedDataTypes = aggregatedDataTypes;
        this.aggregatedDataSources = aggregatedDataSources;
        this.bucketType = bucketType;
        this.bucketDurationMillis = bucketDurationMillis;
        this.activityDataSource = activityDataSource;
        this.limit = limit;
        this.flushBufferBeforeRead = flushBufferBeforeRead;
        this.serverQueriesEnabled = serverQueriesEnabled;
        this.callback = callback;
        this.packageName = packageName;
    }

    /**
     * Coarser units truncate, so 1999 ms in SECONDS is 1; NANOSECONDS gives 1999000000.
     */
    public final long getStartTime(TimeUnit unit) {
        // Finer units saturate at Long.MAX_VALUE or Long.MIN_VALUE instead of overflowing.
        return unit.convert(startTimeMillis, TimeUnit.MILLISECONDS);
    }

    public final long getEndTime(TimeUnit unit) {
        // Follows the same truncation and saturation rules as getStartTime.
        return unit.convert(endTimeMillis, TimeUnit.MILLISECONDS);
    }

    @Override
    public int describeContents() {
        // Returns 0 because there are no file descriptors in the contents.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Flags are passed through to the writer.
        DataReadRequestCreator.writeDataReadRequest(this, parcel, flags);
    }
}
