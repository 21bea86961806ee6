package com.google.android.gtalkservice;

import android.os.Parcel;
import android.os.Parcelable;

/** A session's presence: whether it is available, and its status message. */
public final class Presence implements Parcelable {
    public static final Parcelable.Creator<Presence> CREATOR =
            new Parcelable.Creator<Presence>() {
                @Override
                public Presence createFromParcel(Parcel parcel) {
                    // Reads the flag and then the status, in writeToParcel's order. Any nonzero
                    // flag counts as available.
                    return new Presence(parcel.readInt() != 0, parcel.readString());
                }

                @Override
                public Presence[] newArray(int size) {
                    return new Presence[size];
                }
            };

    private final boolean available;
    private final String status;

    public Presence(boolean available, String status) {
        this.available = available;
        this.status = status;
    }

    public boolean isAvailable() {
        return available;
    }

    public String getStatus() {
        return status;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The order must match createFromParcel. Available is written as 1 or 0, and the status
        // may be null.
        parcel.writeInt(available ? 1 : 0);
        parcel.writeString(status);
    }
}
