package com.android.cts.gms.auth.firstparty.dataservice;

import android.os.Parcel;
import android.os.Parcelable;
/**
 * Asks AccountService2 for the server's recovery guidance on one account.
 */
public class AccountRecoveryGuidanceRequest implements Parcelable {
    public final String accountName;

    public AccountRecoveryGuidanceRequest(String accountName) {
        this.accountName = accountName;
    }

    public static final Creator CREATOR = new Creator();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The account name is the only thing parcelled. writeString carries null, so a null name
        // reads back as null.
        parcel.writeString(accountName);
    }

    /** Reads what writeToParcel wrote, in the same order. */
    public static final class Creator implements Parcelable.Creator<AccountRecoveryGuidanceRequest> {
        @Override
        public AccountRecoveryGuidanceRequest createFromParcel(Parcel parcel) {
            return readFromParcel(parcel);
        }

        public static AccountRecoveryGuidanceRequest readFromParcel(Parcel parcel) {
            // One string is read, matching the single string writeToParcel wrote.
            return new AccountRecoveryGuidanceRequest(parcel.readString());
        }

        @Override
        public AccountRecoveryGuidanceRequest[] newArray(int size) {
            return new AccountRecoveryGuidanceRequest[size];
        }
    }
}
