package com.android.cts.gms.fitness.request;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;
import com.android.cts.gms.fitness.data.DataType;
import com.android.cts.gms.fitness.internal.ListSubscriptionsCallback;
import com.android.cts.gms.fitness.internal.ListSubscriptionsCallbackStub;

/**
 * Request to list the recording subscriptions, of one data type or all.
 */
public class ListSubscriptionsRequest implements SafeParcelable {
    public static final Parcelable.Creator CREATOR = new ListSubscriptionsRequestCreator();
    public final DataType dataType;
    public final ListSubscriptionsCallback callback;
    public final String packageName;
    final int versionCode;

    /**
     * Parcel-side constructor. The version is kept as read, and a null binder gives a null
     * callback.
     */
    ListSubscriptionsRequest(int versionCode, DataType dataType, IBinder callback, String packageName) {
        this.versionCode = versionCode;
        this.dataType = dataType;
        this.callback = callback == null ? null : ListSubscriptionsCallbackStub.asInterface(callback);
        this.packageName = packageName;
    }

    /**
     * Caller-side constructor. The version is always 1, and the data type is kept as passed.
     */
    public ListSubscriptionsRequest(DataType dataType, ListSubscriptionsCallback callback, String packageName) {
        this.versionCode = 1;
        this.dataType = dataType;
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
        // Unlike the other requests here, this one passes flags on to the creator.
        ListSubscriptionsRequestCreator.writeRequestToParcel(this, parcel, flags);
    }
}
