/*
 * Rebuilds a GetMaskedWalletForBuyerSelectionServiceRequest from a Parcel and makes typed arrays
 * of it.
 */
package com.android.cts.gms.wallet.service.cachedinternal;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.wallet.Cart;

final class GetMaskedWalletForBuyerSelectionRequestCreator implements Parcelable.Creator {
    GetMaskedWalletForBuyerSelectionRequestCreator() {
    }

    @Override
    public final Object[] newArray(int size) {
        return new GetMaskedWalletForBuyerSelectionServiceRequest[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Reads the Account, a byte array, a Cart and a string in that order; the Cart is read
        // with Cart's own class loader so the class can be resolved while unparceling.
        return new GetMaskedWalletForBuyerSelectionServiceRequest(Account.CREATOR.createFromParcel(parcel), parcel.createByteArray(), (Cart) parcel.readParcelable(Cart.class.getClassLoader()), parcel.readString(), (byte) 0);
    }
}
