/*
 * Parcelable holder for a single IBinder, written and read as a strong binder so the reference can
 * cross process boundaries.
 */
package com.android.cts.gms.common.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class BinderWrapper implements Parcelable {
    public static final Parcelable.Creator CREATOR = new BinderWrapperCreator();
    /**
     * Stays null when the no-argument constructor is used.
     */
    public IBinder binder = null;

    /**
     * The byte argument is ignored; reading is done by the private constructor.
     */
    BinderWrapper(Parcel parcel, byte b) {
        this(parcel);
    }

    public BinderWrapper() {
    }

    public BinderWrapper(IBinder binder) {
        this.binder = binder;
    }

    private BinderWrapper(Parcel parcel) {
        this.binder = parcel.readStrongBinder();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeStrongBinder(this.binder);
    }
}
