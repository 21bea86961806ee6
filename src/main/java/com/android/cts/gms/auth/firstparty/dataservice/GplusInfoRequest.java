/*
 * Carries an account name, an optional captcha solution and an Account across a Parcel, with
 * writing delegated to GplusInfoRequestCreator. The full constructor sets every field and derives
 * the account from the name when none is given. The public constructor leaves all fields for the
 * caller to fill in.
 */
package com.android.cts.gms.auth.firstparty.dataservice;

import android.accounts.Account;
import android.os.Parcel;
import android.text.TextUtils;

import com.android.cts.gms.auth.firstparty.shared.CaptchaSolution;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

public class GplusInfoRequest implements SafeParcelable {

    public static final GplusInfoRequestCreator CREATOR = new GplusInfoRequestCreator();

    String accountName;

    public CaptchaSolution captchaSolution;

    public Account account;

    final int versionCode;

    public GplusInfoRequest() {
        // The public no-argument constructor fixes the version at 2 and leaves every other field
        // null.
        versionCode = 2;
    }

    GplusInfoRequest(int versionCode, String accountName, CaptchaSolution captchaSolution,
            Account account) {
        this.versionCode = versionCode;
        this.accountName = accountName;
        this.captchaSolution = captchaSolution;
        // Without an explicit account, build a Google account from the name.
        if (account != null || TextUtils.isEmpty(accountName)) {
            this.account = account;
        } else {
            // For example, name "a@b" with a null account gives Account("a@b", "com.google"),
            // while a null or empty name with a null account leaves account null.
            this.account = new Account(accountName, "com.google");
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        GplusInfoRequestCreator.writeToParcel(this, dest, flags);
    }
}
