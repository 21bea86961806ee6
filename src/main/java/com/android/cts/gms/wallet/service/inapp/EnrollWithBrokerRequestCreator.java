/*
 * Rebuilds an EnrollWithBrokerRequest from a Parcel. It reads an Account inline through
 * Account.CREATOR and then a byte array, so whatever writes this parcel has to use that order and
 * form.
 */
package com.android.cts.gms.wallet.service.inapp;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

final class EnrollWithBrokerRequestCreator implements Parcelable.Creator<EnrollWithBrokerRequest> {
    @Override
    public EnrollWithBrokerRequest createFromParcel(Parcel parcel) {
        // Reading the account inline means there is no null marker; a parcel written with
        // writeParcelable would not line up with this read.
        return new EnrollWithBrokerRequest(Account.CREATOR.createFromParcel(parcel),
                parcel.createByteArray());
    }

    @Override
    public EnrollWithBrokerRequest[] newArray(int size) {
        return new EnrollWithBrokerRequest[size];
    }
}
