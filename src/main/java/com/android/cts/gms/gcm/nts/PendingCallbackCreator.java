/*
 * Rebuilds PendingCallback objects from a Parcel and allocates typed arrays of them when they are
 * unparcelled.
 */
package com.android.cts.gms.gcm.nts;

import android.os.Parcel;
import android.os.Parcelable;
import com.android.cts.gms.gcm.PendingCallback;

final class PendingCallbackCreator implements Parcelable.Creator {

    PendingCallbackCreator() {
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new PendingCallback(parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return new PendingCallback[i];
    }
}
