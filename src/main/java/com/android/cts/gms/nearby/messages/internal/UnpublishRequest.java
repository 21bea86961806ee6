/*
 * Parcelable unpublish request that names the wrapped message to withdraw and the callback that
 * receives the result. The parcel constructor converts the callback binder through
 * NearbyMessagesCallbackStub.asInterface. The empty constructor sets only versionCode 1, and
 * serialisation goes through UnpublishRequestCreator.
 */
package com.android.cts.gms.nearby.messages.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

public final class UnpublishRequest implements SafeParcelable {
    public static final Parcelable.Creator CREATOR;
    public NearbyMessagesCallback callback;
    final int versionCode;
    public MessageWrapper messageWrapper;

    UnpublishRequest(int versionCode, MessageWrapper messageWrapper, IBinder iBinder) {
        this.versionCode = versionCode;
        this.messageWrapper = messageWrapper;
        // A null binder leaves the callback null.
        this.callback = NearbyMessagesCallbackStub.asInterface(iBinder);
    }

    UnpublishRequest() {
        this.versionCode = 1;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        UnpublishRequestCreator.writeToParcel(this, parcel, i);
    }

    static {
        CREATOR = new UnpublishRequestCreator();
    }
}
