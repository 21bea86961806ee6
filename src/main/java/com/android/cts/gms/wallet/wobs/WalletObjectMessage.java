/*
 * Parcelable message with header and body text, a TimeInterval, and two UriData values for an
 * action and an image; CommonWalletObject reads a list of these as field 11.
 */
package com.android.cts.gms.wallet.wobs;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

public final class WalletObjectMessage implements SafeParcelable {

    public static final Parcelable.Creator CREATOR = new WalletObjectMessageCreator();
    final int version;
    public String header;
    public String body;
    public TimeInterval interval;
    public UriData actionUri;
    public UriData imageUri;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // Hands the parcel flags to WalletObjectMessageCreator along with the parcel, since this
        // type nests other parcelables.
        WalletObjectMessageCreator.writeWalletObjectMessage(this, out, flags);
    }

    WalletObjectMessage(int version, String header, String body, TimeInterval interval, UriData actionUri, UriData imageUri) {
        this.version = version;
        this.header = header;
        this.body = body;
        this.interval = interval;
        this.actionUri = actionUri;
        this.imageUri = imageUri;
    }

    /**
     * Version 1, with the strings and nested values all null.
     */
    WalletObjectMessage() {
        version = 1;
    }
}
