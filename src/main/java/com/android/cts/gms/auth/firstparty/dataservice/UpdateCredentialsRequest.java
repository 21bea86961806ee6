/*
 * Carries new account credentials and an optional captcha solution over a Parcel, using
 * UpdateCredentialsRequestCreator for writing. Both fields are public and mutable.
 */
package com.android.cts.gms.auth.firstparty.dataservice;

import android.os.Parcel;

import com.android.cts.gms.auth.firstparty.shared.AccountCredentials;
import com.android.cts.gms.auth.firstparty.shared.CaptchaSolution;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

public class UpdateCredentialsRequest implements SafeParcelable {
    public static final UpdateCredentialsRequestCreator CREATOR =
            new UpdateCredentialsRequestCreator();

    public AccountCredentials credentials;
    public CaptchaSolution captchaSolution;

    final int versionCode;

    UpdateCredentialsRequest(int versionCode, AccountCredentials credentials,
            CaptchaSolution captchaSolution) {
        this.versionCode = versionCode;
        this.credentials = credentials;
        this.captchaSolution = captchaSolution;
    }

    public UpdateCredentialsRequest() {
        // The public constructor stamps version 1 and leaves credentials and captchaSolution null
        // for the caller to assign.
        versionCode = 1;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        UpdateCredentialsRequestCreator.writeToParcel(this, dest, flags);
    }
}
