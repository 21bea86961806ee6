/*
 * Rebuilds an AuthenticateInstrumentServiceRequest from a Parcel by reading an account, an
 * instrument id and a byte-array token in that order, and allocates typed request arrays.
 */
package com.android.cts.gms.wallet.service.cachedinternal;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

final class AuthenticateInstrumentServiceRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The reads must match the order in which the request was written: account first, then id,
        // then token bytes.
        Account account = Account.CREATOR.createFromParcel(parcel);
        String instrumentId = parcel.readString();
        byte[] instrumentAuthToken = parcel.createByteArray();
        return new AuthenticateInstrumentServiceRequest(account, instrumentId, instrumentAuthToken, (byte) 0);
    }

    @Override
    public final Object[] newArray(int size) {
        return new AuthenticateInstrumentServiceRequest[size];
    }
}
