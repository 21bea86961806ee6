/*
 * Parcelable unsubscribe request that carries the listener to remove and a result callback. The
 * parcel constructor converts both binders through their stubs' asInterface, and the no-argument
 * form sets only versionCode 1. Writing goes through UnsubscribeRequestCreator.
 */
package com.android.cts.gms.nearby.messages.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

public final class UnsubscribeRequest implements SafeParcelable {
    public static final Parcelable.Creator CREATOR;
    public MessageListener listener;
    public NearbyMessagesCallback callback;
    final int versionCode;

    UnsubscribeRequest(int i, IBinder iBinder, IBinder iBinder2) {
        this.versionCode = i;
        // The first binder becomes the listener and the second the callback.
        this.listener = MessageListenerStub.asInterface(iBinder);
        this.callback = NearbyMessagesCallbackStub.asInterface(iBinder2);
    }

    UnsubscribeRequest() {
        this.versionCode = 1;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The flags argument is not passed on to the creator.
        UnsubscribeRequestCreator.writeToParcel(this, parcel);
    }

    static {
        CREATOR = new UnsubscribeRequestCreator();
    }
}
