package com.android.cts.gms.auth.firstparty.dataservice;

import android.os.Parcel;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

/**
 * The parcelable that CheckFactoryResetPolicyComplianceRequestCreator reads and writes, one field per id.
 */
public final class CheckFactoryResetPolicyComplianceRequest implements SafeParcelable {
    public static final CheckFactoryResetPolicyComplianceRequestCreator CREATOR = new CheckFactoryResetPolicyComplianceRequestCreator();
    final int version;
    public final String accountId;

    /**
     * Package-private, so outside callers go through forAccountId, which fixes the version at 1.
     */
    CheckFactoryResetPolicyComplianceRequest(int version, String accountId) {
        this.version = version;
        this.accountId = accountId;
    }

    /** A version 1 request for the account with the given ID. */
    public static CheckFactoryResetPolicyComplianceRequest forAccountId(String accountId) {
        return new CheckFactoryResetPolicyComplianceRequest(1, accountId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Only the object and the parcel reach the creator. The flags are not passed on.
        CheckFactoryResetPolicyComplianceRequestCreator.write(this, parcel);
    }
}
