/*
 * Rebuilds a GetWalletItemsServiceRequest from a Parcel and makes typed arrays of it.
 */
package com.android.cts.gms.wallet.service.cachedinternal;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

final class GetWalletItemsRequestCreator implements Parcelable.Creator {
    GetWalletItemsRequestCreator() {
    }

    @Override
    public final Object[] newArray(int size) {
        return new GetWalletItemsServiceRequest[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The boolean travels as an int: any nonzero value reads as true, and zero as false.
        return new GetWalletItemsServiceRequest(Account.CREATOR.createFromParcel(parcel), parcel.createByteArray(), parcel.readInt() != 0, (byte) 0);
    }
}
