package com.android.cts.gms.wearable.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

/** Asks the service to stop delivering events to a listener added before. */
public final class RemoveListenerRequest implements Parcelable {
    public static final RemoveListenerRequestCreator CREATOR = new RemoveListenerRequestCreator();

    public final int versionCode;
    public final WearableListener listener;

    /**
     * Takes the listener as a binder, as it comes out of a parcel, and wraps it back into a
     * listener. A null binder gives a null listener.
     */
    RemoveListenerRequest(int versionCode, IBinder listener) {
        this.versionCode = versionCode;
        this.listener = listener == null ? null : WearableListenerStub.asInterface(listener);
    }

    public RemoveListenerRequest(WearableListener listener) {
        // Requests made in this process always carry version 1.
        this.versionCode = 1;
        this.listener = listener;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        RemoveListenerRequestCreator.writeRemoveListenerRequest(this, out);
    }
}
