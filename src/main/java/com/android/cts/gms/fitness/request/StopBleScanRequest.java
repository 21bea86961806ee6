/*
 * Asks to stop the BLE scan tied to a BleScanCallback, with a status callback and the calling
 * package. The public constructor stamps version 2, the package-private one keeps the given
 * version and wraps IBinder handles, and parceling goes through StopBleScanRequestCreator without
 * the flags.
 */
package com.android.cts.gms.fitness.request;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;
import com.android.cts.gms.fitness.internal.StatusCallback;
import com.android.cts.gms.fitness.internal.StatusCallbackStub;

/**
 * There is no equals, hashCode or toString override, so comparisons are by identity and printing
 * uses Object's default form.
 */
public class StopBleScanRequest implements SafeParcelable {
    public static final Parcelable.Creator CREATOR = new StopBleScanRequestCreator();
    public final BleScanCallback callback;
    public final String callingPackage;
    public final StatusCallback resultCallback;
    final int version;

    StopBleScanRequest(int version2, IBinder scanCallback, IBinder resultCallback, String callingPackage2) {
        this.version = version2;
        this.callback = BleScanCallbackStub.asInterface(scanCallback);
        // A null result binder stays null rather than being wrapped.
        this.resultCallback = resultCallback == null ? null : StatusCallbackStub.asInterface(resultCallback);
        this.callingPackage = callingPackage2;
    }

    public StopBleScanRequest(BleScanCallback callback2, StatusCallback resultCallback2, String callingPackage2) {
        this.version = 2;
        this.callback = callback2;
        this.resultCallback = resultCallback2;
        this.callingPackage = callingPackage2;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        StopBleScanRequestCreator.writeStopBleScanRequest(this, dest);
    }
}
