package com.android.cts.gms.wearable.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.wearable.MessageEvent;

/** A message received from a node: request id, path, payload and the sending node's id. */
public final class MessageEventParcelable implements Parcelable, MessageEvent {
    public static final MessageEventParcelableCreator CREATOR = new MessageEventParcelableCreator();

    public final int versionCode;
    public final int requestId;
    public final String path;
    /**
     * Kept as given, not copied. getData returns this same array, so a change made to it by any
     * holder shows everywhere.
     */
    public final byte[] data;
    public final String sourceNodeId;

    /**
     * The full constructor, with the version code, for the creator's use when reading.
     */
    MessageEventParcelable(int versionCode, int requestId, String path, byte[] data, String sourceNodeId) {
        this.versionCode = versionCode;
        this.requestId = requestId;
        this.path = path;
        this.data = data;
        this.sourceNodeId = sourceNodeId;
    }

    public MessageEventParcelable(int requestId, String path, byte[] data, String sourceNodeId) {
        // New events always carry version 1.
        this(1, requestId, path, data, sourceNodeId);
    }

    @Override
    public int getRequestId() {
        return requestId;
    }

    @Override
    public String getPath() {
        return path;
    }

    @Override
    public byte[] getData() {
        return data;
    }

    @Override
    public String getSourceNodeId() {
        return sourceNodeId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The creator writes all five fields, and must read them back in the same order. The flags
        // are not passed on.
        MessageEventParcelableCreator.writeToParcel(this, out);
    }
}
