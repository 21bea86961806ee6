package com.android.cts.gms.auth.firstparty.dataservice;

import android.accounts.Account;
import android.os.Bundle;
import android.os.Parcel;
import android.text.TextUtils;

import com.android.cts.gms.auth.firstparty.shared.AppDescription;
import com.android.cts.gms.auth.firstparty.shared.CaptchaSolution;
import com.android.cts.gms.auth.firstparty.shared.FACLConfig;
import com.android.cts.gms.auth.firstparty.shared.PACLConfig;
import com.android.cts.gms.common.internal.Preconditions;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

/**
 * Parcelable token request. Most flags are volatile, so a write made on one thread becomes visible
 * to others without locking.
 */
public class TokenRequest implements SafeParcelable {
    public static final TokenRequestCreator CREATOR = new TokenRequestCreator();
    public AppDescription appDescription;

    public String accountName;

    public final String accountType;
    public volatile boolean allowSilent;
    public volatile boolean autoSelect;
    public CaptchaSolution captchaSolution;
    public Bundle extras = new Bundle();
    public volatile boolean fromSetup;
    public volatile FACLConfig faclConfig;
    public volatile PACLConfig paclConfig;
    public String scope;
    public volatile boolean showNotification;
    public String sourceType = GrantStatus.UNKNOWN.toString();
    public volatile boolean withRetry;
    /** Set by the program for its own requests (not parcelled): the server checks the email. */
    public boolean checkEmail;
    /** The request is made while the account is created, or right after it was added. */
    public boolean creatingAccount;
    public boolean addedAccount;
    /** The request carries the program's metadata, and a cached token may answer it. */
    public boolean attachMetadata;
    public boolean useCache = true;
    final int versionCode;

    TokenRequest(int versionCode, String scope, String account, Bundle extras,
                 FACLConfig faclConfig, PACLConfig paclConfig, boolean allowSilent,
                 boolean showNotification, String sourceType, AppDescription appDescription,
                 CaptchaSolution captchaSolution, boolean fromSetup, boolean withRetry,
                 boolean autoSelect, String accountType) {
        this.versionCode = versionCode;
        this.scope = scope;
        this.accountName = account;
        // The incoming extras may be null and replace the default empty Bundle, so withExtras
        // would then throw on clear().
        this.extras = extras;
        this.faclConfig = faclConfig;
        this.paclConfig = paclConfig;
        this.allowSilent = allowSilent;
        this.showNotification = showNotification;
        this.sourceType = sourceType;
        this.appDescription = appDescription;
        this.captchaSolution = captchaSolution;
        this.fromSetup = fromSetup;
        this.withRetry = withRetry;
        this.autoSelect = autoSelect;
        this.accountType = accountType;
    }

    public TokenRequest() {
        versionCode = 2;
        // The default account type is Google, and the account name stays null until it is set.
        accountType = "com.google";
    }

    /**
     * @param accountName the name of the account for which a token is being requested
     * @param accountType the type of the account for which a token is being requested
     * @param scope       a string describing the scope of the token being requested
     */
    public TokenRequest(String accountName, String accountType, String scope) {
        versionCode = 2;
        this.accountName = accountName;
        // A null type is rejected here. getAccount relies on the type whenever the name is
        // non-empty.
        this.accountType = Preconditions.checkNotNull(accountType, "Account type can't be null.");
        this.scope = scope;
        // Only this constructor and the Account form enable autoSelect.
        autoSelect = true;
    }

    /**
     * @param account the account for which a token is being requested
     * @param scope   a string describing the scope of the token being requested
     */
    public TokenRequest(Account account, String scope) {
        // The null check runs before name and type are read, so a null account fails with its
        // message rather than an NPE.
        this(Preconditions.checkNotNull(account, "Account can't be null.").name, account.type, scope);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        TokenRequestCreator.writeToParcel(this, dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final Account getAccount() {
        // Returns null for a null or empty name, and a new Account on each call otherwise.
        return !TextUtils.isEmpty(accountName) ? new Account(accountName, accountType) : null;
    }

    public final TokenRequest withExtras(Bundle extras) {
        // Replaces the existing entries instead of merging. A null argument just empties the
        // extras.
        this.extras.clear();
        if (extras != null) {
            this.extras.putAll(extras);
        }
        return this;
    }
}
