package com.android.cts.gms.fitness.request;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;
import com.android.cts.gms.fitness.data.Field;
import com.android.cts.gms.fitness.internal.DataTypeCallback;
import com.android.cts.gms.fitness.internal.DataTypeCallbackStub;

import java.util.List;

/**
 * Request to create a custom data type with the given fields.
 */
public class DataTypeCreateRequest implements SafeParcelable {
    public static final Parcelable.Creator CREATOR = new DataTypeCreateRequestCreator();
    public final String name;
    public final List<Field> fields;
    public final DataTypeCallback callback;
    public final String packageName;
    final int versionCode;

    /**
     * Parcel-side constructor. The version is kept as read, and the callback binder is wrapped. A
     * null binder gives a null callback.
     */
    DataTypeCreateRequest(int versionCode, String name, List<Field> fields, IBinder callback, String packageName) {
        this.versionCode = versionCode;
        this.name = name;
        this.fields = fields;
        this.callback = callback == null ? null : DataTypeCallbackStub.asInterface(callback);
        this.packageName = packageName;
    }

    /**
     * Caller-side constructor. The version is always 1, and the fields list is kept as passed, not
     * copied.
     */
    public DataTypeCreateRequest(String name, List<Field> fields, DataTypeCallback callback, String packageName) {
        this.versionCode = 1;
        this.name = name;
        this.fields = fields;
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
        DataTypeCreateRequestCreator.writeDataTypeCreateRequest(this, parcel);
    }
}
