package com.android.cts.gms.fitness.request;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;
import com.android.cts.gms.fitness.internal.ble.BleDevicesResultStub;
import com.android.cts.gms.fitness.internal.ble.ClientCallback;

/**
 * Request to list the claimed BLE devices.
 */
public class ListClaimedBleDevicesRequest implements SafeParcelable {
    public static final Parcelable.Creator CREATOR = new ListClaimedBleDevicesRequestCreator();
    public final ClientCallback callback;
    public final String packageName;
    final int versionCode;

    /**
     * Parcel-side constructor. The binder is wrapped through BleDevicesResultStub, and a null
     * binder gives a null callback.
     */
    ListClaimedBleDevicesRequest(int versionCode, IBinder callback, String packageName) {
        this.versionCode = versionCode;
        this.callback = callback == null ? null : BleDevicesResultStub.asInterface(callback);
        this.packageName = packageName;
    }

    /**
     * Caller-side constructor. The version is always 1.
     */
    public ListClaimedBleDevicesRequest(ClientCallback callback, String packageName) {
        this.versionCode = 1;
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
        ListClaimedBleDevicesRequestCreator.writeRequestToParcel(this, parcel);
    }
}
