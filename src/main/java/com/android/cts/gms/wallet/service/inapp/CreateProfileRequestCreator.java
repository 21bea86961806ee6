/*
 * Rebuilds a CreateProfileRequest from a Parcel. It reads an Account inline through
 * Account.CREATOR and then a byte array, so the writer must emit them in that order and form.
 */
package com.android.cts.gms.wallet.service.inapp;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

final class CreateProfileRequestCreator implements Parcelable.Creator<CreateProfileRequest> {
    @Override
    public CreateProfileRequest createFromParcel(Parcel parcel) {
        // The inline read has no null marker, so a parcel carrying no account cannot be read by
        // this creator.
        return new CreateProfileRequest(Account.CREATOR.createFromParcel(parcel),
                parcel.createByteArray());
    }

    @Override
    public CreateProfileRequest[] newArray(int size) {
        return new CreateProfileRequest[size];
    }
}
