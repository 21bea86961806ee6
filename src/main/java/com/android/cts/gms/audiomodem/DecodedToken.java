package com.android.cts.gms.audiomodem;

import android.os.Parcel;
import android.os.Parcelable;

/** A token the audio modem decoded from sound: its type, its bytes and how often it was heard. */
public final class DecodedToken implements Parcelable {
    /**
     * The framework looks up this static field by the name CREATOR to rebuild tokens.
     */
    public static final DecodedTokenCreator CREATOR = new DecodedTokenCreator();

    public final int type;
    public final byte[] data;
    public final int count;

    public DecodedToken(int type, byte[] data, int count) {
        this.type = type;
        // The array is kept as passed, so later changes to it show in the token.
        this.data = data;
        this.count = count;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        DecodedTokenCreator.writeToParcel(this, out);
    }
}
