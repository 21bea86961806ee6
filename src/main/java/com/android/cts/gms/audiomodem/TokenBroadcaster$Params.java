package com.android.cts.gms.audiomodem;

import android.os.Parcel;
import android.os.Parcelable;

/** The options of a request for broadcasting tokens, as the client hands them to the audio modem service. */
public final class TokenBroadcaster$Params implements Parcelable {
    /**
     * createFromParcel reads nothing, matching writeToParcel, which writes nothing. Fields added
     * later must be written and read in the same order.
     */
    public static final Creator<TokenBroadcaster$Params> CREATOR = new Creator<TokenBroadcaster$Params>() {
        @Override
        public TokenBroadcaster$Params createFromParcel(Parcel in) {
            return new TokenBroadcaster$Params();
        }

        @Override
        public TokenBroadcaster$Params[] newArray(int size) {
            return new TokenBroadcaster$Params[size];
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
