package com.android.cts.gms.auth.firstparty.delegate;

import android.os.Parcel;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;
import android.accounts.Account;
import android.os.Bundle;
import com.android.cts.gms.auth.firstparty.shared.AppDescription;
import com.android.cts.gms.auth.firstparty.shared.FACLConfig;
import com.android.cts.gms.auth.firstparty.shared.PACLConfig;

/**
 * The parcelable that TokenWorkflowRequestCreator reads and writes, one field per id.
 */
public final class TokenWorkflowRequest implements SafeParcelable {
    public static final TokenWorkflowRequestCreator CREATOR = new TokenWorkflowRequestCreator();
    final int version;
    final String service;
    final String accountName;
    final Bundle options;
    final FACLConfig faclConfig;
    final PACLConfig paclConfig;
    final boolean suppressProgressScreen;
    final AppDescription callingAppDescription;
    final Account account;

    /**
     * Package-private, so outside code gets one only through TokenWorkflowRequestCreator. Object
     * arguments are kept as given, null included, and nothing is checked.
     */
    TokenWorkflowRequest(int version, String service, String accountName, Bundle options, FACLConfig faclConfig, PACLConfig paclConfig, boolean suppressProgressScreen, AppDescription callingAppDescription, Account account) {
        this.version = version;
        this.service = service;
        this.accountName = accountName;
        this.options = options;
        this.faclConfig = faclConfig;
        this.paclConfig = paclConfig;
        this.suppressProgressScreen = suppressProgressScreen;
        this.callingAppDescription = callingAppDescription;
        this.account = account;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Delegates so that the field ids live in one place, the creator that also reads them.
        TokenWorkflowRequestCreator.writeTokenWorkflowRequest(this, parcel, flags);
    }
}
