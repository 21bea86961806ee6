package com.android.cts.gms.wearable.internal;

import android.content.IntentFilter;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

/** Asks the service to deliver data, message and node events to a listener, filtered by intent filters. */
public final class AddListenerRequest implements Parcelable {
    public static final AddListenerRequestCreator CREATOR = new AddListenerRequestCreator();

    public final int versionCode;
    public final WearableListener listener;
    public final IntentFilter[] intentFilters;

    /**
     * Takes the listener as a binder, as it comes out of a parcel, and wraps it back into a
     * listener. A null binder gives a null listener.
     */
    AddListenerRequest(int versionCode, IBinder listener, IntentFilter[] intentFilters) {
        this.versionCode = versionCode;
        this.listener = listener == null ? null : WearableListenerStub.asInterface(listener);
        this.intentFilters = intentFilters;
    }

    public AddListenerRequest(WearableListener listener, IntentFilter[] intentFilters) {
        // Requests made in this process always carry version 1.
        this.versionCode = 1;
        this.listener = listener;
        // The filter array is kept as given, not copied.
        this.intentFilters = intentFilters;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        AddListenerRequestCreator.writeAddListenerRequest(this, out, flags);
    }
}
