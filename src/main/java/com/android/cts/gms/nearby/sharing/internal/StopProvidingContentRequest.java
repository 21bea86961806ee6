/*
 * Parcelable request to stop providing content, holding a timestamp and a status callback, written
 * and read by StopProvidingContentRequestCreator.
 */
package com.android.cts.gms.nearby.sharing.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

public final class StopProvidingContentRequest implements SafeParcelable {
    public static final Parcelable.Creator CREATOR = new StopProvidingContentRequestCreator();
    public NearbySharingCallback callback;
    public long timestamp;
    final int version;

    /**
     * The callback binder goes through NearbySharingCallbackStub.asInterface, so a null binder
     * leaves callback null.
     */
    StopProvidingContentRequest(int i, long j, IBinder iBinder) {
        version = i;
        timestamp = j;
        callback = NearbySharingCallbackStub.asInterface(iBinder);
    }

    /**
     * For building in code; timestamp starts at 0 and callback at null.
     */
    StopProvidingContentRequest() {
        version = 1;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        StopProvidingContentRequestCreator.writeStopProvidingContentRequest(this, parcel);
    }
}
