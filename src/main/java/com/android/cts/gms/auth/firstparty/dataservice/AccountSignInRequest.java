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
    public AppDescription callingAppDescription;
    /**
     * Final and set only through the constructors. A request made with the public constructor
     * always carries false.
     */
    final boolean setupWizardInProgress;
    public boolean confirmCredentials;
    public CaptchaSolution captchaSolution;
    public AccountCredentials accountCredentials;
    /** Set by the program (not parcelled). */
    public boolean fetchCookies;
    public boolean usePrecache;

    /** A version 1 request; the caller fills in what it sends. */
    public AccountSignInRequest() {
        this(1, null, false, false, null, null);
    }

    /**
     * Package-private, so only code in this package can choose a version other than 1 or set
     * setupWizardInProgress.
     */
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
