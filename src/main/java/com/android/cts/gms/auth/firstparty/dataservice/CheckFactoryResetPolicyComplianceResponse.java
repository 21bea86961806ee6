package com.android.cts.gms.auth.firstparty.dataservice;

import android.os.Parcel;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

/**
 * The parcelable that CheckFactoryResetPolicyComplianceResponseCreator reads and writes, one field per id.
 */
public final class CheckFactoryResetPolicyComplianceResponse implements SafeParcelable {
    public static final CheckFactoryResetPolicyComplianceResponseCreator CREATOR = new CheckFactoryResetPolicyComplianceResponseCreator();
    final int version;
    public final boolean compliant;

    /**
     * Public, unlike the request's constructor, so code outside the package can build a response
     * with any version number.
     */
    public CheckFactoryResetPolicyComplianceResponse(int version, boolean compliant) {
        this.version = version;
        this.compliant = compliant;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        CheckFactoryResetPolicyComplianceResponseCreator.write(this, parcel);
    }
}
