package com.android.cts.gms.auth.firstparty.shared;

import android.accounts.Account;
import android.os.Parcel;
import android.text.TextUtils;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

/**
 * What a user typed to sign in or to confirm an account: the account (name and type), the
 * password or a login token, the names for a new account and the app that asks for it.
 */
public final class AccountCredentials implements SafeParcelable {
    public static final AccountCredentialsCreator CREATOR = new AccountCredentialsCreator();
    /**
     * The public constructors write 1; a parcel without field 1 reads back as 0.
     */
    final int versionCode;
    public String accountName;
    public String accountType;
    public String password;
    public String loginToken;
    public String firstName;
    public String lastName;
    public String appPackage;
    public boolean userInitiated;

    AccountCredentials(int versionCode, String accountName, String accountType, String password,
            String loginToken, String firstName, String lastName, String appPackage,
            boolean userInitiated) {
        this.versionCode = versionCode;
        this.accountName = accountName;
        this.accountType = accountType;
        this.password = password;
        this.loginToken = loginToken;
        this.firstName = firstName;
        this.lastName = lastName;
        this.appPackage = appPackage;
        this.userInitiated = userInitiated;
    }

    /**
     * Starts with only a type; the name stays null, so getAccount returns null.
     */
    public AccountCredentials(String accountType) {
        this(1, null, accountType, null, null, null, null, null, false);
    }

    public AccountCredentials(Account account) {
        this(1, account.name, account.type, null, null, null, null, null, false);
    }

    /** Null until a name is set. */
    public Account getAccount() {
        // An empty name counts as unset, so both null and "" give null here.
        return TextUtils.isEmpty(accountName) ? null : new Account(accountName, accountType);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        AccountCredentialsCreator.writeToParcel(this, parcel);
    }
}
