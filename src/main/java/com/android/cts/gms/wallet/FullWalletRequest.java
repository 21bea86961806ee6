/*
 * Parcelable request that names a transaction by its Google and merchant transaction IDs and
 * carries a Cart, with parceling delegated to FullWalletRequestCreator along with the write flags.
 */
package com.android.cts.gms.wallet;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

public final class FullWalletRequest implements SafeParcelable {
    public static final Parcelable.Creator<FullWalletRequest> CREATOR = new FullWalletRequestCreator();
    public Cart cart;
    public String googleTransactionId;
    public String merchantTransactionId;
    final int mVersionCode;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        FullWalletRequestCreator.writeToParcel(this, out, flags);
    }

    /**
     * Keeps the passed version unchanged.
     */
    FullWalletRequest(int versionCode, String googleTransactionId, String merchantTransactionId,
            Cart cart) {
        this.mVersionCode = versionCode;
        this.googleTransactionId = googleTransactionId;
        this.merchantTransactionId = merchantTransactionId;
        this.cart = cart;
    }

    /**
     * Empty request at version 1; the IDs and cart stay null until assigned through the public
     * fields.
     */
    FullWalletRequest() {
        this.mVersionCode = 1;
    }
}
