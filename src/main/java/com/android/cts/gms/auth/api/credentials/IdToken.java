/*
 * A parcelable pairing of an account type with an ID token string, plus a version code. Credential
 * carries a list of these, and IdTokenCreator does the parcel writing.
 */
package com.android.cts.gms.auth.api.credentials;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

public final class IdToken implements SafeParcelable {
    /**
     * CredentialCreator uses this creator to rebuild each element of a credential's idTokens list.
     */
    public static final Parcelable.Creator CREATOR = new IdTokenCreator();

    final String accountType;
    final String idToken;
    final int versionCode;

    IdToken(int versionCode, String accountType, String idToken) {
        this.versionCode = versionCode;
        this.accountType = accountType;
        this.idToken = idToken;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        IdTokenCreator.writeIdToken(this, out);
    }
}
