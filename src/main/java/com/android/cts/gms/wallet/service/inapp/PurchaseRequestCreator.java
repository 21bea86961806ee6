/*
 * Rebuilds a PurchaseRequest from a Parcel. It reads an Account inline through Account.CREATOR and
 * then a byte array, so the writer must follow the same order.
 */
package com.android.cts.gms.wallet.service.inapp;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

final class PurchaseRequestCreator implements Parcelable.Creator<PurchaseRequest> {
    @Override
    public PurchaseRequest createFromParcel(Parcel parcel) {
        // Argument order matters: the account read must finish before createByteArray reads its
        // length and bytes.
        return new PurchaseRequest(Account.CREATOR.createFromParcel(parcel), parcel.createByteArray());
    }

    @Override
    public PurchaseRequest[] newArray(int size) {
        return new PurchaseRequest[size];
    }
}
