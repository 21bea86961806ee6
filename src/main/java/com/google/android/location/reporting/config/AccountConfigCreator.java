package com.google.android.location.reporting.config;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads an AccountConfig in the order AccountConfig.writeToParcel writes it.
 */
public final class AccountConfigCreator implements Parcelable.Creator<AccountConfig> {
    public static AccountConfig fromParcel(Parcel in) {
        // The account is read first, matching writeToParcel.
        Account account = Account.CREATOR.createFromParcel(in);
        // The length must be 4, matching the writer; readBooleanArray throws when the written
        // length differs.
        boolean[] flags = new boolean[4];
        in.readBooleanArray(flags);
        return new AccountConfig(account, flags[0], flags[1], flags[2], flags[3]);
    }

    @Override
    public AccountConfig createFromParcel(Parcel in) {
        return fromParcel(in);
    }

    @Override
    public AccountConfig[] newArray(int size) {
        return new AccountConfig[size];
    }
}
