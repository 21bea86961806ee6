/*
 * Rebuilds a GetLegalDocumentsRequest from a Parcel. It reads an Account inline through
 * Account.CREATOR and then a byte array, so the writer must emit the account fields directly,
 * followed by the bytes.
 */
package com.android.cts.gms.wallet.service.inapp;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

final class GetLegalDocumentsRequestCreator implements Parcelable.Creator<GetLegalDocumentsRequest> {
    @Override
    public GetLegalDocumentsRequest createFromParcel(Parcel parcel) {
        // The byte array comes after the account, so a parcel that carries no account would
        // misread the bytes.
        return new GetLegalDocumentsRequest(Account.CREATOR.createFromParcel(parcel),
                parcel.createByteArray());
    }

    @Override
    public GetLegalDocumentsRequest[] newArray(int size) {
        return new GetLegalDocumentsRequest[size];
    }
}
