package com.android.cts.gms.auth.firstparty.dataservice;

import android.os.Parcel;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;
import android.accounts.Account;
import com.android.cts.gms.auth.firstparty.shared.AppDescription;
import com.android.cts.gms.auth.firstparty.shared.CaptchaSolution;

/**
 * The parcelable that AccountNameCheckRequestCreator reads and writes, one field per id.
 */
public final class AccountNameCheckRequest implements SafeParcelable {
    /**
     * Writing and reading both go through this creator, so field ids and their order are kept in
     * one place.
     */
    public static final AccountNameCheckRequestCreator CREATOR = new AccountNameCheckRequestCreator();
    final int versionCode;
    final String accountName;
    final String extraString;
    final String otherString;
    public final AppDescription description;
    public final CaptchaSolution captchaSolution;
    final Account account;

    /**
     * The fields keep references as given, and each one is final and never reassigned.
     */
    AccountNameCheckRequest(int versionCode, String accountName, String extraString, String otherString, AppDescription description, CaptchaSolution captchaSolution, Account account) {
        this.versionCode = versionCode;
        this.accountName = accountName;
        this.extraString = extraString;
        this.otherString = otherString;
        this.description = description;
        this.captchaSolution = captchaSolution;
        this.account = account;
    }

    @Override
    public int describeContents() {
        // This returns 0 because the request carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        AccountNameCheckRequestCreator.writeAccountNameCheckRequest(this, parcel, flags);
    }
}
