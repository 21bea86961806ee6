/*
 * A parcelable credential query that says whether password login is supported and which account
 * types are wanted, plus a version code. CredentialRequestCreator writes it and reads it back.
 */
package com.android.cts.gms.auth.api.credentials;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

public final class CredentialRequest implements SafeParcelable {
    public static final Parcelable.Creator CREATOR = new CredentialRequestCreator();
    /**
     * The array may be null when read from a parcel that carries no field 2.
     */
    public final String[] accountTypes;
    public final boolean supportsPasswordLogin;
    final int versionCode;

    CredentialRequest(int versionCode, boolean supportsPasswordLogin, String[] accountTypes) {
        this.versionCode = versionCode;
        this.supportsPasswordLogin = supportsPasswordLogin;
        this.accountTypes = accountTypes;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        CredentialRequestCreator.writeCredentialRequest(this, out);
    }
}
