/*
 * Rebuilds a PurchaseOptionsRequest from a Parcel. It reads an Account inline through
 * Account.CREATOR and then a byte array, so the writer must produce exactly that sequence.
 */
package com.android.cts.gms.wallet.service.inapp;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

final class PurchaseOptionsRequestCreator implements Parcelable.Creator<PurchaseOptionsRequest> {
    @Override
    public PurchaseOptionsRequest createFromParcel(Parcel parcel) {
        // Because the account is read inline, it is never null here, unlike the creators that use
        // readParcelable.
        return new PurchaseOptionsRequest(Account.CREATOR.createFromParcel(parcel),
                parcel.createByteArray());
    }

    @Override
    public PurchaseOptionsRequest[] newArray(int size) {
        return new PurchaseOptionsRequest[size];
    }
}
