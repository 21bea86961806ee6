/*
 * Parcelable envelope that carries a non-null Message across binder calls. fromMessage wraps a
 * message with versionCode 1. Serialisation is delegated to MessageWrapperCreator, and the shared
 * CREATOR is used by listener stubs to read wrappers back.
 */
package com.android.cts.gms.nearby.messages.internal;

import android.os.Parcel;

import com.android.cts.gms.common.internal.Preconditions;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;
import com.android.cts.gms.nearby.messages.Message;

public class MessageWrapper implements SafeParcelable {
    public static final MessageWrapperCreator CREATOR;
    public final Message message;
    final int versionCode;

    MessageWrapper(int versionCode, Message message) {
        this.versionCode = versionCode;
        // A null message is rejected here, so every wrapper holds a message.
        this.message = Preconditions.checkNotNull(message);
    }

    public static final MessageWrapper fromMessage(Message message) {
        return new MessageWrapper(1, message);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        MessageWrapperCreator.writeToParcel(this, dest, flags);
    }

    static {
        CREATOR = new MessageWrapperCreator();
    }
}
