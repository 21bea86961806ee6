package com.android.cts.gms.auth.firstparty.dataservice;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.auth.firstparty.shared.AuthErrorCode;
import com.android.cts.gms.auth.firstparty.shared.CaptchaChallenge;
import com.android.cts.gms.auth.firstparty.shared.ScopeDetail;

import java.util.ArrayList;
import java.util.List;

/**
 * The account data service's answer to a token, sign-in or credential request: its status (an
 * AuthErrorCode's code), the account it was for and the token; the rest is for the program's
 * own screens (not parcelled). Only the members the callers use.
 */
public class TokenResponse implements Parcelable {
    public static final Parcelable.Creator<TokenResponse> CREATOR = new Parcelable.Creator<TokenResponse>() {
        @Override
        public TokenResponse createFromParcel(Parcel parcel) {
            TokenResponse response = new TokenResponse();
            response.status = parcel.readString();
            response.accountName = parcel.readString();
            response.account = parcel.readParcelable(Account.class.getClassLoader(), Account.class);
            response.authToken = parcel.readString();
            return response;
        }

        @Override
        public TokenResponse[] newArray(int size) {
            return new TokenResponse[size];
        }
    };

    public String status;
    public String accountName;
    public Account account;
    public String authToken;
    public String detail;
    public String url;
    public String firstName;
    public String lastName;
    public String picasaUser;
    public String ropText;
    public String ropRevision;
    public String consentSummary;
    public String consentExtras;
    public boolean canUpgradePlus;
    public boolean fromCache;
    public boolean needsTwoFactor;
    public boolean hasGPlusService;
    public boolean hasEsMobileService;
    public CaptchaChallenge captcha;
    public final ArrayList<ScopeDetail> scopeDetails = new ArrayList<>();
    public boolean notGoogleAccount;
    public String userId;
    public String profileName;
    public String profileImageUrl;
    public String email;
    public List<String> scopes;
    public String echoToken;
    public PostSignInData postSignInData;

    public TokenResponse setStatus(AuthErrorCode status) {
        this.status = status.code;
        return this;
    }

    /** Sets the account, and with it the account name. */
    public TokenResponse setAccount(Account account) {
        this.account = account;
        this.accountName = account == null ? null : account.name;
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(status);
        parcel.writeString(accountName);
        parcel.writeParcelable(account, flags);
        parcel.writeString(authToken);
    }
}
