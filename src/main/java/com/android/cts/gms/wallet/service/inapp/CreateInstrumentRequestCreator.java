/*
 * Rebuilds a CreateInstrumentRequest from a Parcel. It reads the Account with readParcelable,
 * which expects a class name from writeParcelable and can return null, and then reads a byte
 * array.
 */
package com.android.cts.gms.wallet.service.inapp;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

final class CreateInstrumentRequestCreator implements Parcelable.Creator<CreateInstrumentRequest> {
    @Override
    public CreateInstrumentRequest createFromParcel(Parcel parcel) {
        // A null account read here is allowed; CachingBuyFlowService then skips the instrument
        // cache for this request.
        return new CreateInstrumentRequest((Account) parcel.readParcelable(Account.class.getClassLoader()),
                parcel.createByteArray());
    }

    @Override
    public CreateInstrumentRequest[] newArray(int size) {
        return new CreateInstrumentRequest[size];
    }
}
