/*
 * Carries a debug poke reply made of a version code and a payload byte array. It parcels itself
 * through CopresenceDebugPokeResponseCreator.writeResponse, and readResponse in that class
 * rebuilds it through the package-private constructor.
 */
package com.android.cts.gms.location.copresence.debug;

import android.os.Parcel;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

public class CopresenceDebugPokeResponse implements SafeParcelable {
    public static final CopresenceDebugPokeResponseCreator CREATOR = new CopresenceDebugPokeResponseCreator();
    final int versionCode;
    byte[] payload;

    CopresenceDebugPokeResponse(int versionCode, byte[] payload) {
        this.versionCode = versionCode;
        this.payload = payload;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        CopresenceDebugPokeResponseCreator.writeResponse(this, parcel);
    }
}
