package com.android.cts.gms.fitness.request;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;
import com.android.cts.gms.fitness.data.BleDevice;
import com.android.cts.gms.fitness.internal.StatusCallback;
import com.android.cts.gms.fitness.internal.StatusCallbackStub;

/**
 * Request to claim a BLE device by its address, or the device found in a scan.
 */
public class ClaimBleDeviceRequest implements SafeParcelable {
    /**
     * Parcelable classes must expose this static CREATOR for unparcelling.
     */
    public static final Parcelable.Creator CREATOR = new ClaimBleDeviceRequestCreator();
    public final String deviceAddress;
    public final BleDevice device;
    public final StatusCallback listener;
    public final String packageName;
    final int versionCode;

    /**
     * The versioned form takes the listener as a binder: null stays null, and any other binder is
     * converted by StatusCallbackStub.asInterface.
     */
    ClaimBleDeviceRequest(int versionCode, String deviceAddress, BleDevice device, IBinder listener, String packageName) {
        this.versionCode = versionCode;
        this.deviceAddress = deviceAddress;
        this.device = device;
        this.listener = listener == null ? null : StatusCallbackStub.asInterface(listener);
        this.packageName = packageName;
    }

    public ClaimBleDeviceRequest(String deviceAddress, BleDevice device, StatusCallback listener, String packageName) {
        // Requests built by callers are always version 1.
        this.versionCode = 1;
        this.deviceAddress = deviceAddress;
        this.device = device;
        this.listener = listener;
        this.packageName = packageName;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are among the contents.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ClaimBleDeviceRequestCreator.writeClaimBleDeviceRequest(this, parcel, flags);
    }
}
