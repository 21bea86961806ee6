package com.android.cts.gms.auth;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads an AccountChangeEventsRequest as its writeToParcel wrote it (no field of it is read or set
 * by any file, so nothing is in the parcel).
 */
public final class AccountChangeEventsRequestCreator
        implements Parcelable.Creator<AccountChangeEventsRequest> {
    @Override
    public AccountChangeEventsRequest createFromParcel(Parcel parcel) {
        return readFromParcel(parcel);
    }

    /**
     * Static so other creators can read this type inline. It consumes no bytes of the parcel.
     */
    public static AccountChangeEventsRequest readFromParcel(Parcel parcel) {
        return new AccountChangeEventsRequest();
    }

    @Override
    public AccountChangeEventsRequest[] newArray(int size) {
        return new AccountChangeEventsRequest[size];
    }
}
