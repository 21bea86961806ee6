/*
 * Rebuilds a GetFullWalletForBuyerSelectionServiceRequest from a Parcel and makes typed arrays of
 * it.
 */
package com.android.cts.gms.wallet.service.cachedinternal;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

final class GetFullWalletForBuyerSelectionRequestCreator implements Parcelable.Creator {
    GetFullWalletForBuyerSelectionRequestCreator() {
    }

    @Override
    public final Object[] newArray(int size) {
        return new GetFullWalletForBuyerSelectionServiceRequest[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Reads the Account, then a byte array, then the calling-package string, and the writer
        // must follow this exact order.
        return new GetFullWalletForBuyerSelectionServiceRequest(Account.CREATOR.createFromParcel(parcel), parcel.createByteArray(), parcel.readString());
    }
}
