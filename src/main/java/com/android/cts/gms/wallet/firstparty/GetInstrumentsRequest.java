/*
 * Holds a request made of a version code and an int array of instrument types, and hands both
 * directions of parcelling to GetInstrumentsRequestCreator.
 */
package com.android.cts.gms.wallet.firstparty;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

public final class GetInstrumentsRequest implements SafeParcelable {

    public int[] instrumentTypes;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        GetInstrumentsRequestCreator.writeGetInstrumentsRequest(this, out);
    }

    public static final Parcelable.Creator<GetInstrumentsRequest> CREATOR = new GetInstrumentsRequestCreator();
    final int versionCode;

    GetInstrumentsRequest() {
        // The package-private default is version 1 with a null type array.
        this(1, null);
    }

    GetInstrumentsRequest(int versionCode, int[] instrumentTypes) {
        this.versionCode = versionCode;
        this.instrumentTypes = instrumentTypes;
    }
}
