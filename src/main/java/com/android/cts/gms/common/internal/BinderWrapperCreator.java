/*
 * Parcelable creator for BinderWrapper: createFromParcel hands the parcel to a BinderWrapper
 * constructor, and newArray allocates a typed array.
 */
package com.android.cts.gms.common.internal;

import android.os.Parcel;
import android.os.Parcelable;

final class BinderWrapperCreator implements Parcelable.Creator {
    BinderWrapperCreator() {
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new BinderWrapper(parcel, (byte) 0);
    }

    @Override
    public final Object[] newArray(int i) {
        return new BinderWrapper[i];
    }
}
