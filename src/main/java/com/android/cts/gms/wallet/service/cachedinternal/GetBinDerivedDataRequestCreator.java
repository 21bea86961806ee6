/*
 * Rebuilds a GetBinDerivedDataServiceRequest from a Parcel and makes typed arrays of it.
 */
package com.android.cts.gms.wallet.service.cachedinternal;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

final class GetBinDerivedDataRequestCreator implements Parcelable.Creator {
    GetBinDerivedDataRequestCreator() {
    }

    @Override
    public final Object[] newArray(int size) {
        return new GetBinDerivedDataServiceRequest[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Reads the Account first, then the byte array; a writer must use the same order, and the
        // byte argument is always zero here.
        return new GetBinDerivedDataServiceRequest(Account.CREATOR.createFromParcel(parcel), parcel.createByteArray(), (byte) 0);
    }
}
