package com.android.cts.gms.fitness.request;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;
import com.android.cts.gms.fitness.data.DataSource;
import com.android.cts.gms.fitness.data.DataType;
import com.android.cts.gms.fitness.internal.SessionReadCallback;
import com.android.cts.gms.fitness.internal.SessionReadCallbackStub;

import java.util.List;

/**
 * Request to read sessions by name, id or time range, with their data of the given types or sources.
 */
public class SessionReadRequest implements SafeParcelable {
    public static final Parcelable.Creator CREATOR = new SessionReadRequestCreator();
    public final String sessionName;
    public final String sessionId;
    public final long startTimeMillis;
    public final long endTimeMillis;
    public final List<DataType> dataTypes;
    public final List<DataSource> dataSources;
    public final boolean includeSessionsFromAllApps;
    public final boolean serverQueriesEnabled;
    public final List<String> excludedPackages;
    public final SessionReadCallback callback;
    public final String packageName;
    final int versionCode;

    /**
     * Parcel-side constructor. Its arguments follow the field order, with the version first and
     * the callback as a binder. A null binder gives a null callback.
     */
    SessionReadRequest(int versionCode, String sessionName, String sessionId, long startTimeMillis, long endTimeMillis, List<DataType> dataTypes, List<DataSource> dataSources, boolean includeSessionsFromAllApps, boolean serverQueriesEnabled, List<String> excludedPackages, IBinder callback, String packageName) {
        this.versionCode = versionCode;
        this.sessionName = sessionName;
        this.sessionId = sessionId;
        this.startTimeMillis = startTimeMillis;
        this.endTimeMillis = endTimeMillis;
        this.dataTypes = dataTypes;
        this.dataSources = dataSources;
        this.includeSessionsFromAllApps = includeSessionsFromAllApps;
        this.serverQueriesEnabled = serverQueriesEnabled;
        this.excludedPackages = excludedPackages;
        this.callback = callback == null ? null : SessionReadCallbackStub.asInterface(callback);
        this.packageName = packageName;
    }

    /**
     * Caller-side constructor. The version is always 1. Lists are kept as passed, not copied. The
     * time range is stored unchecked, so an end before its start goes through as given.
     */
    public SessionReadRequest(String sessionName, String sessionId, long startTimeMillis, long endTimeMillis, List<DataType> dataTypes, List<DataSource> dataSources, boolean includeSessionsFromAllApps, boolean serverQueriesEnabled, List<String> excludedPackages, SessionReadCallback callback, String packageName) {
        this.versionCode = 1;
        this.sessionName = sessionName;
        this.sessionId = sessionId;
        this.startTimeMillis = startTimeMillis;
        this.endTimeMillis = endTimeMillis;
        this.dataTypes = dataTypes;
        this.dataSources = dataSources;
        this.includeSessionsFromAllApps = includeSessionsFromAllApps;
        this.serverQueriesEnabled = serverQueriesEnabled;
        this.excludedPackages = excludedPackages;
        this.callback = callback;
        this.packageName = packageName;
    }

    @Override
    public int describeContents() {
        // Nothing in this parcel is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The creator does the writing, and flags is not passed on.
        SessionReadRequestCreator.writeToParcel(this, parcel);
    }
}
