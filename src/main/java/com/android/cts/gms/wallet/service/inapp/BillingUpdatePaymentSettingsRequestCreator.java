/*
 * Rebuilds a BillingUpdatePaymentSettingsRequest from a Parcel. It reads an Account inline through
 * Account.CREATOR and then a byte array, so whatever wrote the parcel must use exactly this order
 * and form.
 */
package com.android.cts.gms.wallet.service.inapp;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

final class BillingUpdatePaymentSettingsRequestCreator implements Parcelable.Creator<BillingUpdatePaymentSettingsRequest> {
    @Override
    public BillingUpdatePaymentSettingsRequest createFromParcel(Parcel parcel) {
        // The account comes first because the byte array read that follows starts where the
        // account fields end.
        return new BillingUpdatePaymentSettingsRequest(Account.CREATOR.createFromParcel(parcel), parcel.createByteArray());
    }

    @Override
    public BillingUpdatePaymentSettingsRequest[] newArray(int size) {
        return new BillingUpdatePaymentSettingsRequest[size];
    }
}
