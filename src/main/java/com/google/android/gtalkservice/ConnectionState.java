package com.google.android.gtalkservice;

import android.os.Parcel;
import android.os.Parcelable;

/** A session's connection state, as a state code. */
public final class ConnectionState implements Parcelable {
    public static final Parcelable.Creator<ConnectionState> CREATOR =
            new Parcelable.Creator<ConnectionState>() {
                @Override
                public ConnectionState createFromParcel(Parcel parcel) {
                    // Reads the one int that writeToParcel writes. ImSessionProxy reads a nonzero
                    // flag before calling this, and a zero flag gives null.
                    return new ConnectionState(parcel.readInt());
                }

                @Override
                public ConnectionState[] newArray(int size) {
                    return new ConnectionState[size];
                }
            };

    private final int state;

    public ConnectionState(int state) {
        this.state = state;
    }

    public int getState() {
        return state;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Must stay the single int that createFromParcel reads.
        parcel.writeInt(state);
    }
}
