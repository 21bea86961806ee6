package com.android.cts.gms.auth.firstparty.dataservice;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.Bundle;

import com.android.cts.gms.auth.firstparty.shared.AppDescription;

/**
 * Asks AccountService2 to store an account's edited recovery email and phone.
 */
public class AccountRecoveryUpdateRequest implements Parcelable {
    /**
     * Package-private, yet parcelled first, ahead of every other field.
     */
    final int versionCode;
    public final String accountName;
    public final String secondaryEmail;
    public final String phoneNumber;
    public final String phoneCountryCode;
    public final String detail;
    public final AppDescription callingAppDescription;
    public final Bundle options;

    public AccountRecoveryUpdateRequest(int versionCode, String accountName, String secondaryEmail,
            String phoneNumber, String phoneCountryCode, String detail,
            AppDescription callingAppDescription, Bundle options) {
        this.versionCode = versionCode;
        this.accountName = accountName;
        this.secondaryEmail = secondaryEmail;
        this.phoneNumber = phoneNumber;
        this.phoneCountryCode = phoneCountryCode;
        this.detail = detail;
        this.callingAppDescription = callingAppDescription;
        this.options = options;
    }

    public static final Creator CREATOR = new Creator();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Write order is version, account, email, phone, country code, detail, app description,
        // then options. readFromParcel must follow it exactly.
        parcel.writeInt(versionCode);
        parcel.writeString(accountName);
        parcel.writeString(secondaryEmail);
        parcel.writeString(phoneNumber);
        parcel.writeString(phoneCountryCode);
        parcel.writeString(detail);
        parcel.writeParcelable(callingAppDescription, flags);
        // writeBundle takes a null bundle, and readBundle hands it back as null.
        parcel.writeBundle(options);
    }

    /** Reads what writeToParcel wrote, in the same order. */
    public static final class Creator implements Parcelable.Creator<AccountRecoveryUpdateRequest> {
        @Override
        public AccountRecoveryUpdateRequest createFromParcel(Parcel parcel) {
            return readFromParcel(parcel);
        }

        public static AccountRecoveryUpdateRequest readFromParcel(Parcel parcel) {
            return new AccountRecoveryUpdateRequest(parcel.readInt(), parcel.readString(),
                    parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readParcelable(AppDescription.class.getClassLoader(), AppDescription.class),
                    parcel.readBundle(AccountRecoveryUpdateRequest.class.getClassLoader()));
        }

        @Override
        public AccountRecoveryUpdateRequest[] newArray(int size) {
            return new AccountRecoveryUpdateRequest[size];
        }
    }
}
