/*
 * Rebuilds an UpdateAddressRequest from a Parcel. It reads the Account with readParcelable, which
 * expects a class name in front and may yield null, and then reads a byte array.
 */
package com.android.cts.gms.wallet.service.inapp;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

final class UpdateAddressRequestCreator implements Parcelable.Creator<UpdateAddressRequest> {
    @Override
    public UpdateAddressRequest createFromParcel(Parcel parcel) {
        // A null account read here makes CachingBuyFlowService skip the address cache for this
        // request.
        return new UpdateAddressRequest((Account) parcel.readParcelable(Account.class.getClassLoader()),
                parcel.createByteArray());
    }

    @Override
    public UpdateAddressRequest[] newArray(int size) {
        return new UpdateAddressRequest[size];
    }
}
