package com.android.cts.gms.gcm;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Carries the scheduler's NetworkTaskCallback binder to the service that runs a task.
 */
public final class PendingCallback implements Parcelable {
    public static final PendingCallbackCreator CREATOR = new PendingCallbackCreator();

    final IBinder binder;

    public PendingCallback(IBinder binder) {
        this.binder = binder;
    }

    public PendingCallback(Parcel parcel) {
        // Reads the single strong binder that writeToParcel writes; the binder is the only field
        // on both sides.
        this.binder = parcel.readStrongBinder();
    }

    public final int describeContents() {
        return 0;
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeStrongBinder(this.binder);
    }
}
