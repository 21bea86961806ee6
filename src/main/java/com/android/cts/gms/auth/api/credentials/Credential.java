/*
 * An immutable parcelable credential record: a required id plus optional name, profile picture, ID
 * tokens, password and account type, with a version code. Parcelling goes through
 * CredentialCreator in both directions, and reading a parcel rebuilds the object through this
 * package-private constructor.
 */
package com.android.cts.gms.auth.api.credentials;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.Preconditions;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

import java.util.Collections;
import java.util.List;

public class Credential implements SafeParcelable {
    public static final Parcelable.Creator CREATOR = new CredentialCreator();
    public final String id;
    final List idTokens;
    public final String name;
    public final String accountType;
    public final Uri profilePictureUri;
    public final String password;
    final int versionCode;

    Credential(int versionCode, String id, String name, Uri profilePictureUri, List list, String password, String accountType) {
        this.versionCode = versionCode;
        // The id goes through Preconditions.checkNotNull, so a missing id is rejected at
        // construction, including when the credential is read from a parcel.
        this.id = Preconditions.checkNotNull(id);
        this.name = name;
        this.profilePictureUri = profilePictureUri;
        // A missing token list becomes an empty list, and the result is wrapped read-only, so
        // idTokens is never null and cannot be changed through this object.
        if (list == null) {
            list = Collections.emptyList();
        }
        this.idTokens = Collections.unmodifiableList(list);
        this.password = password;
        this.accountType = accountType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        CredentialCreator.writeCredential(this, dest, flags);
    }
}
