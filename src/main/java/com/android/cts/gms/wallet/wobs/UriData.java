/*
 * Parcelable URI string with a description, written through UriDataCreator; CommonWalletObject
 * reads lists of these as fields 18 and 20, and WalletObjectMessage holds two.
 */
package com.android.cts.gms.wallet.wobs;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

public final class UriData implements SafeParcelable {

    public static final Parcelable.Creator CREATOR = new UriDataCreator();
    final int version;
    public String uri;
    public String description;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        UriDataCreator.writeUriData(this, out);
    }

    UriData(int version, String uri, String description) {
        this.version = version;
        this.uri = uri;
        this.description = description;
    }

    /**
     * Version 1, with both strings null.
     */
    UriData() {
        version = 1;
    }
}
