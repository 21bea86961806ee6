package com.android.cts.gms.location.copresence;

import android.os.Parcel;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

/**
 * A message delivered to a subscriber.
 */
public class SubscribedMessage implements SafeParcelable {
    public static final SubscribedMessageCreator CREATOR = new SubscribedMessageCreator();
    final int versionCode;
    public final Message message;

    SubscribedMessage(int versionCode, Message message) {
        this.versionCode = versionCode;
        this.message = message;
    }

    public SubscribedMessage(Message message) {
        // Objects built here always carry version 1.
        this(1, message);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        SubscribedMessageCreator.writeToParcel(this, parcel, flags);
    }

    @Override
    public String toString() {
        // Goes through Message.toString, so only the content length is printed; a null message
        // prints as null.
        return "SubscribedMessage{" + message + "}";
    }
}
