/*
 * Parcelable publish request that carries a wrapped message, a Strategy and a result callback. The
 * parcel constructor converts the callback binder with NearbyMessagesCallbackStub.asInterface. The
 * no-argument constructor leaves every field null at versionCode 1. Serialisation is delegated to
 * PublishRequestCreator.
 */
package com.android.cts.gms.nearby.messages.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;
import com.android.cts.gms.nearby.messages.Strategy;

public final class PublishRequest implements SafeParcelable {
    public static final Parcelable.Creator CREATOR;
    public NearbyMessagesCallback callback;
    final int versionCode;
    public MessageWrapper messageWrapper;
    public Strategy strategy;

    PublishRequest(int versionCode, MessageWrapper messageWrapper, Strategy strategy, IBinder iBinder) {
        this.versionCode = versionCode;
        this.messageWrapper = messageWrapper;
        this.strategy = strategy;
        // A null binder gives a null callback, as asInterface returns null for it.
        this.callback = NearbyMessagesCallbackStub.asInterface(iBinder);
    }

    /**
     * The fields stay public and mutable so callers can fill them after construction.
     */
    PublishRequest() {
        this.versionCode = 1;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        PublishRequestCreator.writeToParcel(this, parcel, i);
    }

    static {
        CREATOR = new PublishRequestCreator();
    }
}
