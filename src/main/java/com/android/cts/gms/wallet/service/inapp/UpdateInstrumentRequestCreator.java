/*
 * Rebuilds an UpdateInstrumentRequest from a Parcel. It reads the Account with readParcelable,
 * which expects the writeParcelable format and may yield null, and then reads a byte array.
 */
package com.android.cts.gms.wallet.service.inapp;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

final class UpdateInstrumentRequestCreator implements Parcelable.Creator<UpdateInstrumentRequest> {
    @Override
    public UpdateInstrumentRequest createFromParcel(Parcel parcel) {
        // The account read must come first; a null account here disables the instrument-cache
        // update in CachingBuyFlowService.
        return new UpdateInstrumentRequest((Account) parcel.readParcelable(Account.class.getClassLoader()), parcel.createByteArray());
    }

    @Override
    public UpdateInstrumentRequest[] newArray(int size) {
        return new UpdateInstrumentRequest[size];
    }
}
