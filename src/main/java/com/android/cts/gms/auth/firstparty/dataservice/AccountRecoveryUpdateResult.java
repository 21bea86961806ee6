package com.android.cts.gms.auth.firstparty.dataservice;

import android.os.Parcel;
import android.os.Parcelable;
/**
 * AccountService2's answer to a recovery update: the server's error code, null on success.
 */
public class AccountRecoveryUpdateResult implements Parcelable {
    public final String errorCode;

    public AccountRecoveryUpdateResult(String errorCode) {
        this.errorCode = errorCode;
    }

    public static final Creator CREATOR = new Creator();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // writeString keeps null, so a successful result still reads back with a null code.
        parcel.writeString(errorCode);
    }

    /** Reads what writeToParcel wrote, in the same order. */
    public static final class Creator implements Parcelable.Creator<AccountRecoveryUpdateResult> {
        @Override
        public AccountRecoveryUpdateResult createFromParcel(Parcel parcel) {
            return readFromParcel(parcel);
        }

        public static AccountRecoveryUpdateResult readFromParcel(Parcel parcel) {
            // Reads the single string writeToParcel wrote.
            return new AccountRecoveryUpdateResult(parcel.readString());
        }

        @Override
        public AccountRecoveryUpdateResult[] newArray(int size) {
            return new AccountRecoveryUpdateResult[size];
        }
    }
}
