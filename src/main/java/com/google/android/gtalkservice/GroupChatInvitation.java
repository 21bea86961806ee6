package com.google.android.gtalkservice;

import android.os.Parcel;
import android.os.Parcelable;

/** An invitation to a group chat: the room, who invites and why. */
public final class GroupChatInvitation implements Parcelable {
    public static final Parcelable.Creator<GroupChatInvitation> CREATOR =
            new Parcelable.Creator<GroupChatInvitation>() {
                @Override
                public GroupChatInvitation createFromParcel(Parcel parcel) {
                    // Reads room, inviter and reason in the order writeToParcel writes them.
                    // Reordering either side swaps the fields.
                    return new GroupChatInvitation(parcel.readString(), parcel.readString(),
                            parcel.readString());
                }

                @Override
                public GroupChatInvitation[] newArray(int size) {
                    return new GroupChatInvitation[size];
                }
            };

    private final String room;
    private final String inviter;
    private final String reason;

    public GroupChatInvitation(String room, String inviter, String reason) {
        this.room = room;
        this.inviter = inviter;
        this.reason = reason;
    }

    public String getRoom() {
        return room;
    }

    public String getInviter() {
        return inviter;
    }

    public String getReason() {
        return reason;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Order must match createFromParcel. writeString carries null, so any of the three fields
        // may come back null.
        parcel.writeString(room);
        parcel.writeString(inviter);
        parcel.writeString(reason);
    }
}
