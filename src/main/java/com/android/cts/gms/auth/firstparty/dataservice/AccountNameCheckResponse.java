package com.android.cts.gms.auth.firstparty.dataservice;

import android.os.Parcel;
import android.os.Parcelable;
/**
 * A value that AccountService2 takes or answers; no caller reads its fields.
 */
public class AccountNameCheckResponse implements Parcelable {

    public static final Creator CREATOR = new Creator();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }

    /** Reads what writeToParcel wrote, in the same order. */
    public static final class Creator implements Parcelable.Creator<AccountNameCheckResponse> {
        @Override
        public AccountNameCheckResponse createFromParcel(Parcel parcel) {
            return readFromParcel(parcel);
        }

        public static AccountNameCheckResponse readFromParcel(Parcel parcel) {
            return new AccountNameCheckResponse();
        }

        @Override
        public AccountNameCheckResponse[] newArray(int size) {
            return new AccountNameCheckResponse[size];
        }
    }
}
