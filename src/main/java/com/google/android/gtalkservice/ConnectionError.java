package com.google.android.gtalkservice;

import android.os.Parcel;
import android.os.Parcelable;

/** Why a connection of the chat service failed, as an error code. */
public final class ConnectionError implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ConnectionErrorCreator();

    private final int error;

    public ConnectionError(int error) {
        this.error = error;
    }

    /**
     * Reads exactly what writeToParcel writes, one int, so both must change together.
     */
    ConnectionError(Parcel parcel) {
        this.error = parcel.readInt();
    }

    public int getError() {
        return error;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Must stay the single int that the Parcel constructor reads back.
        parcel.writeInt(error);
    }
}
