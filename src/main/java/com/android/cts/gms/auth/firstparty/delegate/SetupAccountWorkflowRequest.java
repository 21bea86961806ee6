package com.android.cts.gms.auth.firstparty.delegate;

import android.os.Parcel;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;
import android.accounts.AccountAuthenticatorResponse;
import android.os.Bundle;
import com.android.cts.gms.auth.firstparty.shared.AppDescription;
import java.util.ArrayList;

/**
 * The parcelable that SetupAccountWorkflowRequestCreator reads and writes, one field per id.
 */
public final class SetupAccountWorkflowRequest implements SafeParcelable {
    public static final SetupAccountWorkflowRequestCreator CREATOR = new SetupAccountWorkflowRequestCreator();
    final int version;
    final boolean setupWizard;
    final boolean multiUser;
    final ArrayList allowedDomains;
    final Bundle options;
    final AppDescription callingAppDescription;
    final boolean suppressD2d;
    final String accountType;
    final AccountAuthenticatorResponse amResponse;

    SetupAccountWorkflowRequest(int version, boolean setupWizard, boolean multiUser, ArrayList allowedDomains, Bundle options, AppDescription callingAppDescription, boolean suppressD2d, String accountType, AccountAuthenticatorResponse amResponse) {
        this.version = version;
        this.setupWizard = setupWizard;
        this.multiUser = multiUser;
        this.allowedDomains = allowedDomains;
        this.options = options;
        this.callingAppDescription = callingAppDescription;
        this.suppressD2d = suppressD2d;
        this.accountType = accountType;
        this.amResponse = amResponse;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        SetupAccountWorkflowRequestCreator.writeSetupAccountWorkflowRequest(this, parcel, flags);
    }
}
