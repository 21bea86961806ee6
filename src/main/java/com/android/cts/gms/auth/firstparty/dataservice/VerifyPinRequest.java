/*
 * Carries a PIN, with an optional token, for an account, and is serialised through
 * VerifyPinRequestCreator. The constructor resolves the account, falling back to a Google-typed
 * Account built from the name.
 */
package com.android.cts.gms.auth.firstparty.dataservice;

import android.accounts.Account;
import android.os.Parcel;
import android.text.TextUtils;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

public class VerifyPinRequest implements SafeParcelable {
    public static final VerifyPinRequestCreator CREATOR = new VerifyPinRequestCreator();
    /**
     * @deprecated use {@link #account} instead.
     */
    @Deprecated
    public final String accountName;
    public final Account account;
    public final String pin;
    public String token;
    final int versionCode;

    VerifyPinRequest(int versionCode, String accountName, String pin, Account account, String token) {
        this.versionCode = versionCode;
        this.accountName = accountName;
        this.pin = pin;
        // A supplied account wins; with none, a non-empty name like "a@b" becomes Account("a@b",
        // "com.google"), and a null or empty name leaves account null.
        if (account != null || TextUtils.isEmpty(accountName)) {
            this.account = account;
        } else {
            this.account = new Account(accountName, "com.google");
        }
        this.token = token;
    }

    public VerifyPinRequest(Account account, String pin) {
        // The public form sets version 3, leaves the name and token null, and relies only on the
        // given account.
        this(3, null, pin, account, null);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        VerifyPinRequestCreator.writeToParcel(this, out, flags);
    }
}
