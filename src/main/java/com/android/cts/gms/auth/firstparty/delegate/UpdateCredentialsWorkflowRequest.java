package com.android.cts.gms.auth.firstparty.delegate;

import android.os.Parcel;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;
import android.accounts.Account;
import android.os.Bundle;
import com.android.cts.gms.auth.firstparty.shared.AppDescription;

/**
 * The parcelable that UpdateCredentialsWorkflowRequestCreator reads and writes, one field per id.
 */
public final class UpdateCredentialsWorkflowRequest implements SafeParcelable {
    public static final UpdateCredentialsWorkflowRequestCreator CREATOR = new UpdateCredentialsWorkflowRequestCreator();
    final int version;
    final String accountName;
    final AppDescription callingAppDescription;
    final Bundle options;
    final Account account;

    /**
     * Package-private, so the creator builds it when reading. Object arguments are kept as given,
     * null included.
     */
    UpdateCredentialsWorkflowRequest(int version, String accountName, AppDescription callingAppDescription, Bundle options, Account account) {
        this.version = version;
        this.accountName = accountName;
        this.callingAppDescription = callingAppDescription;
        this.options = options;
        this.account = account;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The creator owns the field ids and order, so change them there.
        UpdateCredentialsWorkflowRequestCreator.writeUpdateCredentialsWorkflowRequest(this, parcel, flags);
    }
}
