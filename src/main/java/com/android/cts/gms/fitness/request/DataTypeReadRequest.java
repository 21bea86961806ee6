package com.android.cts.gms.fitness.request;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;
import com.android.cts.gms.fitness.internal.DataTypeCallback;
import com.android.cts.gms.fitness.internal.DataTypeCallbackStub;

/**
 * Request to read a data type by its name.
 */
public class DataTypeReadRequest implements SafeParcelable {
    public static final Parcelable.Creator CREATOR = new DataTypeReadRequestCreator();
    public final String name;
    public final DataTypeCallback callback;
    public final String packageName;
    final int versionCode;

    /**
     * Parcel-side constructor. The version is kept as read. A null callback binder stays a null
     * callback instead of being wrapped.
     */
    DataTypeReadRequest(int versionCode, String name, IBinder callback, String packageName) {
        this.versionCode = versionCode;
        this.name = name;
        this.callback = callback == null ? null : DataTypeCallbackStub.asInterface(callback);
        this.packageName = packageName;
    }

    /**
     * Caller-side constructor. The version is always 1.
     */
    public DataTypeReadRequest(String name, DataTypeCallback callback, String packageName) {
        this.versionCode = 1;
        this.name = name;
        this.callback = callback;
        this.packageName = packageName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The creator does the writing, and flags is not passed on.
        DataTypeReadRequestCreator.writeDataTypeReadRequest(this, parcel);
    }
}
