package com.android.cts.gms.auth.firstparty.delegate;

import android.os.Parcel;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;
import android.accounts.AccountAuthenticatorResponse;
import android.accounts.AccountManager;
import android.os.Bundle;
import com.android.cts.gms.auth.firstparty.shared.AppDescription;
import java.util.ArrayList;

/**
 * The parcelable that SetupAccountWorkflowRequestCreator reads and writes, one field per id. The
 * account to set up, whether the user asked for it and the extra scopes travel in its options.
 */
public final class SetupAccountWorkflowRequest implements SafeParcelable {
    public static final SetupAccountWorkflowRequestCreator CREATOR = new SetupAccountWorkflowRequestCreator();
    final int version;
    public final boolean fromSetup;
    final boolean multiUser;
    final ArrayList allowedDomains;
    final Bundle options;
    final AppDescription callingAppDescription;
    final boolean suppressD2d;
    final String accountType;
    final AccountAuthenticatorResponse amResponse;
    public final String accountName;
    public final boolean userInitiated;

    SetupAccountWorkflowRequest(int version, boolean fromSetup, boolean multiUser, ArrayList allowedDomains, Bundle options, AppDescription callingAppDescription, boolean suppressD2d, String accountType, AccountAuthenticatorResponse amResponse) {
        this.version = version;
        this.fromSetup = fromSetup;
        this.multiUser = multiUser;
        this.allowedDomains = allowedDomains;
        this.options = options;
        this.callingAppDescription = callingAppDescription;
        this.suppressD2d = suppressD2d;
        this.accountType = accountType;
        this.amResponse = amResponse;
        // Derived once from options here. It is null when options is null or has no account name,
        // and later changes to the bundle are not seen.
        this.accountName = options == null ? null : options.getString(AccountManager.KEY_ACCOUNT_NAME);
        // False when options is null or lacks the key, since Bundle.getBoolean defaults to false.
        this.userInitiated = options != null && options.getBoolean("userInitiated");
    }

    /**
     * Unlike accountName, this is read from options on every call. It is null when options or the
     * key is absent.
     */
    public ArrayList getExtraScopes() {
        return options == null ? null : options.getStringArrayList("extraScopes");
    }

    /** The session of the calling app, from its description. */
    public String getSessionId() {
        // Null when there is no calling app description.
        return callingAppDescription == null ? null : callingAppDescription.sessionId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The creator owns the field ids and order, so a new field goes there as well as in the
        // constructor.
        SetupAccountWorkflowRequestCreator.writeSetupAccountWorkflowRequest(this, parcel, flags);
    }
}
