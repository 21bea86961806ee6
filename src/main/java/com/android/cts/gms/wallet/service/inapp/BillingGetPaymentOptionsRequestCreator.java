/*
 * Rebuilds a BillingGetPaymentOptionsRequest from a Parcel by reading an Account and then a byte
 * array, in the same order in which they were written.
 */
package com.android.cts.gms.wallet.service.inapp;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

final class BillingGetPaymentOptionsRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Account account = Account.CREATOR.createFromParcel(parcel);
        byte[] requestBytes = parcel.createByteArray();
        return new BillingGetPaymentOptionsRequest(account, requestBytes);
    }

    @Override
    public final Object[] newArray(int size) {
        return new BillingGetPaymentOptionsRequest[size];
    }
}
