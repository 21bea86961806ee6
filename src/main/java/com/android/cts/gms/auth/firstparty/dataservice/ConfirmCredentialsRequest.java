package com.android.cts.gms.auth.firstparty.dataservice;

import android.os.Parcel;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;
import com.android.cts.gms.auth.firstparty.shared.AccountCredentials;
import com.android.cts.gms.auth.firstparty.shared.CaptchaSolution;

/**
 * The parcelable that ConfirmCredentialsRequestCreator reads and writes, one field per id.
 */
public final class ConfirmCredentialsRequest implements SafeParcelable {
    public static final ConfirmCredentialsRequestCreator CREATOR = new ConfirmCredentialsRequestCreator();
    final int version;
    public AccountCredentials accountCredentials;
    public CaptchaSolution captchaSolution;

    /** A version 1 request; the caller fills in what it sends. */
    public ConfirmCredentialsRequest() {
        // Version 1 with no credentials and no captcha. Both fields are public, so the caller sets
        // them before sending.
        this(1, null, null);
    }

    ConfirmCredentialsRequest(int version, AccountCredentials accountCredentials, CaptchaSolution captchaSolution) {
        this.version = version;
        this.accountCredentials = accountCredentials;
        this.captchaSolution = captchaSolution;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ConfirmCredentialsRequestCreator.write(this, parcel, flags);
    }
}
