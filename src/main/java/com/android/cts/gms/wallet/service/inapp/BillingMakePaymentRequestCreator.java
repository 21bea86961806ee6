/*
 * Rebuilds a BillingMakePaymentRequest from a Parcel. It reads an Account inline through
 * Account.CREATOR and then a byte array, so the writer must emit them in that same order.
 */
package com.android.cts.gms.wallet.service.inapp;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

final class BillingMakePaymentRequestCreator implements Parcelable.Creator<BillingMakePaymentRequest> {
    @Override
    public BillingMakePaymentRequest createFromParcel(Parcel parcel) {
        // Account.CREATOR reads the account fields directly, with no class name or null marker, so
        // this parcel can never yield a null account.
        return new BillingMakePaymentRequest(Account.CREATOR.createFromParcel(parcel), parcel.createByteArray());
    }

    @Override
    public BillingMakePaymentRequest[] newArray(int size) {
        return new BillingMakePaymentRequest[size];
    }
}
