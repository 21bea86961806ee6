package com.android.cts.gms.fitness.request;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;
import com.android.cts.gms.fitness.data.DataSource;
import com.android.cts.gms.fitness.data.DataType;
import com.android.cts.gms.fitness.data.Session;
import com.android.cts.gms.fitness.internal.StatusCallback;
import com.android.cts.gms.fitness.internal.StatusCallbackStub;

import java.util.List;

/**
 * Request to delete data and sessions in a time range.
 */
public class DataDeleteRequest implements SafeParcelable {
    /**
     * Parcelable requires this static CREATOR to read requests back.
     */
    public static final Parcelable.Creator CREATOR = new DataDeleteRequestCreator();
    public final long startTimeMillis;
    public final long endTimeMillis;
    /**
     * The lists are held as given, not copied, and no range check is made here.
     */
    public final List<DataSource> dataSources;
    public final List<DataType> dataTypes;
    public final List<Session> sessions;
    public final boolean deleteAllData;
    public final boolean deleteAllSessions;
    public final StatusCallback callback;
    public final String packageName;
    final int versionCode;

    /**
     * A null callback binder stays null, and any other binder is converted by
     * StatusCallbackStub.asInterface.
     */
    DataDeleteRequest(int versionCode, long startTimeMillis, long endTimeMillis, List<DataSource> dataSources, List<DataType> dataTypes, List<Session> sessions, boolean deleteAllData, boolean deleteAllSessions, IBinder callback, String packageName) {
        this.versionCode = versionCode;
        this.startTimeMillis = startTimeMillis;
        this.endTimeMillis = endTimeMillis;
        this.dataSources = dataSources;
        this.dataTypes = dataTypes;
        this.sessions = sessions;
        this.deleteAllData = deleteAllData;
        this.deleteAllSessions = deleteAllSessions;
        this.callback = callback == null ? null : StatusCallbackStub.asInterface(callback);
        this.packageName = packageName;
    }

    public DataDeleteRequest(long startTimeMillis, long endTimeMillis, List<DataSource> dataSources, List<DataType> dataTypes, List<Session> sessions, boolean deleteAllData, boolean deleteAllSessions, StatusCallback callback, String packageName) {
        // Requests built here are always version 1.
        this.versionCode = 1;
        this.startTimeMillis = startTimeMillis;
        this.endTimeMillis = endTimeMillis;
        this.dataSources = dataSources;
        this.dataTypes = dataTypes;
        this.sessions = sessions;
        this.deleteAllData = deleteAllData;
        this.deleteAllSessions = deleteAllSessions;
        this.callback = callback;
        this.packageName = packageName;
    }

    @Override
    public int describeContents() {
        // Returns 0 because nothing in the contents needs special parcel handling such as file
        // descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Only the request and the parcel reach the writer; flags are not passed on.
        DataDeleteRequestCreator.writeDataDeleteRequest(this, parcel);
    }
}
