/*
 * Parcelable subscribe request that carries a MessageListener, a Strategy and a result callback.
 * The parcel constructor converts the listener and callback binders through their stubs'
 * asInterface. The no-argument form sets only versionCode 1. Writing is delegated to
 * SubscribeRequestCreator.
 */
package com.android.cts.gms.nearby.messages.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;
import com.android.cts.gms.nearby.messages.Strategy;

public final class SubscribeRequest implements SafeParcelable {
    public static final Parcelable.Creator CREATOR;
    public MessageListener listener;
    public NearbyMessagesCallback callback;
    final int versionCode;
    public Strategy strategy;

    SubscribeRequest(int i, IBinder iBinder, Strategy strategy, IBinder iBinder2) {
        this.versionCode = i;
        // The first binder is the listener and the second is the callback; swapping them would
        // pair each with the wrong interface.
        this.listener = MessageListenerStub.asInterface(iBinder);
        this.strategy = strategy;
        this.callback = NearbyMessagesCallbackStub.asInterface(iBinder2);
    }

    SubscribeRequest() {
        this.versionCode = 1;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        SubscribeRequestCreator.writeToParcel(this, parcel, i);
    }

    static {
        CREATOR = new SubscribeRequestCreator();
    }
}
