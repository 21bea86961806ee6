/*
 * Holds a response made of a String array of ids, an array of byte arrays and a version code.
 * GetInstrumentsResponseBuilder fills its package-private fields, and
 * GetInstrumentsResponseCreator parcels it.
 */
package com.android.cts.gms.wallet.firstparty;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

import java.util.Objects;

public final class GetInstrumentsResponse implements SafeParcelable {

    String[] instrumentIds;
    byte[][] instrumentData;

    /**
     * Starts from the default response, version 1 with two empty arrays, so a builder that sets
     * nothing still yields non-null arrays.
     */
    public static GetInstrumentsResponseBuilder newBuilder() {
        return new GetInstrumentsResponseBuilder(Objects.requireNonNull(new GetInstrumentsResponse()),
                (byte) 0);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        GetInstrumentsResponseCreator.writeGetInstrumentsResponse(this, out);
    }

    public static final Parcelable.Creator CREATOR = new GetInstrumentsResponseCreator();
    final int versionCode;

    GetInstrumentsResponse() {
        this(1, new String[0], new byte[0][]);
    }

    GetInstrumentsResponse(int versionCode, String[] instrumentIds, byte[][] instrumentData) {
        this.versionCode = versionCode;
        this.instrumentIds = instrumentIds;
        this.instrumentData = instrumentData;
    }
}
