package com.android.cts.gms.auth.firstparty.dataservice;

import android.accounts.Account;
import android.os.Parcel;
import android.text.TextUtils;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

/**
 * Parcelable request for reauth settings. The account is derived from the deprecated accountName
 * when no Account is given.
 */
public class ReauthSettingsRequest implements SafeParcelable {
    public static final ReauthSettingsRequestCreator CREATOR = new ReauthSettingsRequestCreator();
    final int versionCode;
    public final Account account;

    /**
     * @deprecated use {@link #account} instead.
     */
    @Deprecated
    public final String accountName;

    public String token;
    public final boolean requireReauth;

    ReauthSettingsRequest(int versionCode, String accountName, boolean requireReauth,
                          Account account, String token) {
        this.versionCode = versionCode;
        this.accountName = accountName;
        this.requireReauth = requireReauth;
        // An explicit account wins. When both the account and the name are absent or empty, the
        // account stays null. Otherwise a Google account is built from the name, so "a@b" becomes
        // Account("a@b", "com.google").
        if (account != null || TextUtils.isEmpty(accountName)) {
            this.account = account;
        } else {
            this.account = new Account(accountName, "com.google");
        }
        this.token = token;
    }

    /**
     * @param accountName the accountName of the account for which reauth settings are
     * being requested
     * @deprecated use {@link #ReauthSettingsRequest(Account, boolean)} instead.
     */
    @SuppressWarnings("deprecation")
    @Deprecated
    public ReauthSettingsRequest(String accountName) {
        // Version 3, reauth required, no account and no token. The account is then derived from
        // the name by the rule above.
        this(3, accountName, true, null, null);
    }

    /**
     * @param account          the account for which reauth settings are being requested
     * @param requireReauth    the value stored in {@link #requireReauth}
     */
    public ReauthSettingsRequest(Account account, boolean requireReauth) {
        // accountName stays null, so the given account is used as is, even when it is null.
        this(3, null, requireReauth, account, null);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ReauthSettingsRequestCreator.writeToParcel(this, dest, flags);
    }
}
