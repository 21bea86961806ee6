/*
 * Parcelable header and body text pair, written through TextModuleDataCreator; CommonWalletObject
 * reads lists of these as field 19.
 */
package com.android.cts.gms.wallet.wobs;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

public final class TextModuleData implements SafeParcelable {

    public static final Parcelable.Creator CREATOR = new TextModuleDataCreator();
    final int version;
    public String header;
    public String body;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        TextModuleDataCreator.writeTextModuleData(this, out);
    }

    TextModuleData(int version, String header, String body) {
        this.version = version;
        this.header = header;
        this.body = body;
    }

    /**
     * Fixes the version at 1 with both strings null; the three-argument form keeps whatever
     * version it is passed.
     */
    TextModuleData() {
        version = 1;
    }
}
