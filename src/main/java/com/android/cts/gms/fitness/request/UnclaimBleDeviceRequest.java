/*
 * Names a device by address string to unclaim, with a status callback and the calling package. The
 * public constructor stamps version 4, while the package-private one keeps the given version and
 * wraps a non-null IBinder. writeToParcel delegates to UnclaimBleDeviceRequestCreator without
 * passing the flags.
 */
package com.android.cts.gms.fitness.request;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;
import com.android.cts.gms.fitness.internal.StatusCallback;
import com.android.cts.gms.fitness.internal.StatusCallbackStub;

/**
 * There is no equals or hashCode override, so instances compare by identity.
 */
public class UnclaimBleDeviceRequest implements SafeParcelable {
    public static final Parcelable.Creator CREATOR = new UnclaimBleDeviceRequestCreator();
    public final String deviceAddress;
    public final String callingPackage;
    public final StatusCallback resultCallback;
    final int version;

    UnclaimBleDeviceRequest(int version2, String deviceAddress2, IBinder resultCallback, String callingPackage2) {
        this.version = version2;
        this.deviceAddress = deviceAddress2;
        // A null result binder stays null rather than being wrapped.
        this.resultCallback = resultCallback == null ? null : StatusCallbackStub.asInterface(resultCallback);
        this.callingPackage = callingPackage2;
    }

    public UnclaimBleDeviceRequest(String deviceAddress2, StatusCallback resultCallback2, String callingPackage2) {
        this.version = 4;
        this.deviceAddress = deviceAddress2;
        this.resultCallback = resultCallback2;
        this.callingPackage = callingPackage2;
    }

    @Override
    public String toString() {
        // Only the device address is printed; callback and package are left out.
        return String.format("UnclaimBleDeviceRequest{%s}", new Object[]{this.deviceAddress});
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        UnclaimBleDeviceRequestCreator.writeUnclaimBleDeviceRequest(this, dest);
    }
}
