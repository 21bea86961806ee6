/*
 * Asks for a BLE scan over the given data types, with a BleScanCallback for scan results, a
 * timeout in seconds, a status callback and the calling package. The package-private constructor
 * keeps a given version and wraps IBinder handles. The copy constructor reuses an existing
 * request's scan settings with a new status callback and package, and parceling goes through
 * StartBleScanRequestCreator.
 */
package com.android.cts.gms.fitness.request;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.ObjectUtils;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;
import com.android.cts.gms.fitness.internal.StatusCallback;
import com.android.cts.gms.fitness.internal.StatusCallbackStub;

import java.util.List;

/**
 * There is no equals or hashCode override, so instances compare by identity.
 */
public class StartBleScanRequest implements SafeParcelable {
    public static final Parcelable.Creator CREATOR = new StartBleScanRequestCreator();
    public final BleScanCallback callback;
    public final String callingPackage;
    public final List dataTypes;
    public final StatusCallback resultCallback;
    public final int timeoutSecs;
    final int version;

    StartBleScanRequest(int version2, List dataTypes2, IBinder scanCallback, int timeoutSecs2, IBinder resultCallback, String callingPackage2) {
        this.version = version2;
        this.dataTypes = dataTypes2;
        this.callback = BleScanCallbackStub.asInterface(scanCallback);
        this.timeoutSecs = timeoutSecs2;
        this.resultCallback = resultCallback == null ? null : StatusCallbackStub.asInterface(resultCallback);
        this.callingPackage = callingPackage2;
    }

    public StartBleScanRequest(StartBleScanRequest old, StatusCallback resultCallback2, String callingPackage2) {
        // Keeps old's data types, scan callback and timeout, replacing only the status callback
        // and calling package. The new object is stamped version 3 by the private constructor.
        this(old.dataTypes, old.callback, old.timeoutSecs, resultCallback2, callingPackage2);
    }

    private StartBleScanRequest(List dataTypes2, BleScanCallback callback2, int timeoutSecs2, StatusCallback resultCallback2, String callingPackage2) {
        this.version = 3;
        this.dataTypes = dataTypes2;
        this.callback = callback2;
        this.timeoutSecs = timeoutSecs2;
        this.resultCallback = resultCallback2;
        this.callingPackage = callingPackage2;
    }

    @Override
    public String toString() {
        // timeoutSecs is printed as a count of seconds; callbacks and package are left out.
        return ObjectUtils.toStringHelper(this).add("dataTypes", this.dataTypes).add("timeoutSecs", this.timeoutSecs).toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // flags is dropped; the creator receives only the request and the parcel.
        StartBleScanRequestCreator.writeStartBleScanRequest(this, dest);
    }
}
