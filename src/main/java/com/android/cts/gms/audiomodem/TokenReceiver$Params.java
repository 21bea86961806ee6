package com.android.cts.gms.audiomodem;

import android.os.Parcel;
import android.os.Parcelable;

/** The options of a request for receiving tokens, as the client hands them to the audio modem service. */
public final class TokenReceiver$Params implements Parcelable {
    /**
     * Reads nothing because writeToParcel writes nothing. A field added to one side must be added
     * to the other in the same order.
     */
    public static final Creator<TokenReceiver$Params> CREATOR = new Creator<TokenReceiver$Params>() {
        @Override
        public TokenReceiver$Params createFromParcel(Parcel in) {
            return new TokenReceiver$Params();
        }

        @Override
        public TokenReceiver$Params[] newArray(int size) {
            return new TokenReceiver$Params[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
    }
}
