/*
 * Rebuilds a FullWalletResponse from a Parcel and makes typed arrays of it for the Parcelable
 * machinery.
 */
package com.android.cts.gms.wallet.service.cachedinternal;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.wallet.shared.service.ServerResponse;

final class FullWalletResponseCreator implements Parcelable.Creator {
    FullWalletResponseCreator() {
    }

    @Override
    public final Object[] newArray(int size) {
        return new FullWalletResponse[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Reads a long, then a ServerResponse; the writing side must put them in the parcel in
        // exactly this order.
        return new FullWalletResponse(parcel.readLong(), (ServerResponse) ServerResponse.CREATOR.createFromParcel(parcel));
    }
}
