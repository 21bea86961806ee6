package com.android.cts.gms.wearable.internal;

import android.os.Parcel;
import android.os.Parcelable;

/** The service's answer to sendMessage: a status code and the id of the sent message. */
public final class SendMessageResponse implements Parcelable {
    public static final SendMessageResponseCreator CREATOR = new SendMessageResponseCreator();

    public final int versionCode;
    public final int statusCode;
    public final int requestId;

    /**
     * The full constructor, with the version code, for the creator's use when reading.
     */
    SendMessageResponse(int versionCode, int statusCode, int requestId) {
        this.versionCode = versionCode;
        this.statusCode = statusCode;
        this.requestId = requestId;
    }

    public SendMessageResponse(int statusCode, int requestId) {
        // New responses always carry version 1.
        this(1, statusCode, requestId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        SendMessageResponseCreator.writeSendMessageResponse(this, out);
    }
}
