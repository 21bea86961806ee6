package com.android.cts.gms.fitness.request;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;
import com.android.cts.gms.fitness.internal.ReadRawCallback;
import com.android.cts.gms.fitness.internal.ReadRawCallbackStub;

import java.util.List;

/**
 * Request to read raw points of the given sources.
 */
public class ReadRawRequest implements SafeParcelable {
    public static final Parcelable.Creator CREATOR = new ReadRawRequestCreator();
    public final ReadRawCallback callback;
    public final String packageName;
    public final List<DataSourceQueryParams> dataSourceQueryParams;
    final int versionCode;

    /**
     * Parcel-side constructor. The query list comes last here, after the package name. A null
     * callback binder stays null.
     */
    ReadRawRequest(int versionCode, IBinder callback, String packageName, List<DataSourceQueryParams> dataSourceQueryParams) {
        this.versionCode = versionCode;
        this.callback = callback == null ? null : ReadRawCallbackStub.asInterface(callback);
        this.packageName = packageName;
        this.dataSourceQueryParams = dataSourceQueryParams;
    }

    /**
     * Caller-side constructor. The version is always 1, and the query list is kept as passed, not
     * copied.
     */
    public ReadRawRequest(ReadRawCallback callback, String packageName, List<DataSourceQueryParams> dataSourceQueryParams) {
        this.versionCode = 1;
        this.callback = callback;
        this.packageName = packageName;
        this.dataSourceQueryParams = dataSourceQueryParams;
    }

    @Override
    public int describeContents() {
        // Nothing in this parcel is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The creator does the writing, and flags is not passed on.
        ReadRawRequestCreator.writeRequestToParcel(this, parcel);
    }
}
