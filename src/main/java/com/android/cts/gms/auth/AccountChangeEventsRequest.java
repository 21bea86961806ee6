package com.android.cts.gms.auth;

import android.os.Parcel;
import android.os.Parcelable;
/**
 * Request for an account's change events, as AccountService2 takes it; no caller reads its fields.
 */
public class AccountChangeEventsRequest implements Parcelable {

    public static final AccountChangeEventsRequestCreator CREATOR =
            new AccountChangeEventsRequestCreator();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
