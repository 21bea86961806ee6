/*
 * Rebuilds a CreateAddressRequest from a Parcel. It reads the Account with readParcelable, which
 * expects a class name written by writeParcelable and can yield null, and then reads a byte array.
 */
package com.android.cts.gms.wallet.service.inapp;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

final class CreateAddressRequestCreator implements Parcelable.Creator<CreateAddressRequest> {
    @Override
    public CreateAddressRequest createFromParcel(Parcel parcel) {
        // This uses readParcelable rather than Account.CREATOR, so the writer must use
        // writeParcelable for the account here.
        return new CreateAddressRequest((Account) parcel.readParcelable(Account.class.getClassLoader()),
                parcel.createByteArray());
    }

    @Override
    public CreateAddressRequest[] newArray(int size) {
        return new CreateAddressRequest[size];
    }
}
