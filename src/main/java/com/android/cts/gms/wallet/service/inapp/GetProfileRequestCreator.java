/*
 * Rebuilds a GetProfileRequest from a Parcel. It reads an Account inline through Account.CREATOR
 * and then a byte array, so the writer must use the same order and inline form.
 */
package com.android.cts.gms.wallet.service.inapp;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

final class GetProfileRequestCreator implements Parcelable.Creator<GetProfileRequest> {
    @Override
    public GetProfileRequest createFromParcel(Parcel parcel) {
        // Both reads advance the parcel's position, so the order shown here is what the writer has
        // to match.
        return new GetProfileRequest(Account.CREATOR.createFromParcel(parcel),
                parcel.createByteArray());
    }

    @Override
    public GetProfileRequest[] newArray(int size) {
        return new GetProfileRequest[size];
    }
}
