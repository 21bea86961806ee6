package com.android.cts.gms.auth;

import android.os.Parcel;
import android.os.Parcelable;
/**
 * An account's change events, as AccountService2 answers them; no caller reads its fields.
 */
public class AccountChangeEventsResponse implements Parcelable {

    public static final Creator CREATOR = new Creator();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }

    /** Reads what writeToParcel wrote, in the same order. */
    public static final class Creator implements Parcelable.Creator<AccountChangeEventsResponse> {
        @Override
        public AccountChangeEventsResponse createFromParcel(Parcel parcel) {
            return readFromParcel(parcel);
        }

        public static AccountChangeEventsResponse readFromParcel(Parcel parcel) {
            return new AccountChangeEventsResponse();
        }

        @Override
        public AccountChangeEventsResponse[] newArray(int size) {
            return new AccountChangeEventsResponse[size];
        }
    }
}
