package com.android.cts.gms.auth.firstparty.dataservice;

import android.os.Parcel;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;
import com.android.cts.gms.auth.firstparty.shared.AccountCredentials;
import com.android.cts.gms.auth.firstparty.shared.AppDescription;
import com.android.cts.gms.auth.firstparty.shared.CaptchaSolution;

/**
 * The parcelable that AccountSignInRequestCreator reads and writes, one field per id.
 */
public final class AccountSignInRequest implements SafeParcelable {
    public static final AccountSignInRequestCreator CREATOR = new AccountSignInRequestCreator();
    final int version;
    final AppDescription callingAppDescription;
    final boolean setupWizardInProgress;
    final boolean confirmCredentials;
    final CaptchaSolution captchaSolution;
    final AccountCredentials accountCredentials;

    AccountSignInRequest(int version, AppDescription callingAppDescription, boolean setupWizardInProgress, boolean confirmCredentials, CaptchaSolution captchaSolution, AccountCredentials accountCredentials) {
        this.version = version;
        this.callingAppDescription = callingAppDescription;
        this.setupWizardInProgress = setupWizardInProgress;
        this.confirmCredentials = confirmCredentials;
        this.captchaSolution = captchaSolution;
        this.accountCredentials = accountCredentials;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        AccountSignInRequestCreator.write(this, parcel, flags);
    }
}
