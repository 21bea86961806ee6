package com.android.cts.gms.audiomodem;

import android.os.Parcel;
import android.os.Parcelable;

/** The options of a request for snooping, as the client hands them to the audio modem service. */
public final class Snoop$Params implements Parcelable {
    public static final Creator<Snoop$Params> CREATOR = new Creator<Snoop$Params>() {
        @Override
        public Snoop$Params createFromParcel(Parcel in) {
            // Reads nothing because writeToParcel writes nothing. Both sides must change together.
            return new Snoop$Params();
        }

        @Override
        public Snoop$Params[] newArray(int size) {
            return new Snoop$Params[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Nothing is written. Any field added here must also be read in createFromParcel, in the same
     * order.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
    }
}
