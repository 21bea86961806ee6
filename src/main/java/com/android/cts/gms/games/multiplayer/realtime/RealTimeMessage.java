package com.android.cts.gms.games.multiplayer.realtime;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A message received in a real-time room: its sender, its bytes and the flags it was sent with
 * (as the room service's onRealTimeMessageReceived hands them on).
 */
public final class RealTimeMessage implements Parcelable {
    public static final Parcelable.Creator<RealTimeMessage> CREATOR =
            new Parcelable.Creator<RealTimeMessage>() {
                @Override
                public RealTimeMessage createFromParcel(Parcel in) {
                    // Reads in the order writeToParcel writes: sender, bytes, flags; a change to
                    // one must be made in both.
                    return new RealTimeMessage(in.readString(), in.createByteArray(), in.readInt());
                }

                @Override
                public RealTimeMessage[] newArray(int size) {
                    return new RealTimeMessage[size];
                }
            };

    public final String senderId;
    public final byte[] messageData;
    public final int flags;

    /**
     * Keeps the caller's array, not a copy, so the caller's later changes to it show through.
     */
    public RealTimeMessage(String senderId, byte[] messageData, int flags) {
        this.senderId = senderId;
        this.messageData = messageData;
        this.flags = flags;
    }

    @Override
    public int describeContents() {
        // None of the fields is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(senderId);
        // A null array is written as null and is read back as null.
        out.writeByteArray(messageData);
        // The message's own flags; the flags parameter belongs to the parcel write and is not
        // written.
        out.writeInt(this.flags);
    }
}
