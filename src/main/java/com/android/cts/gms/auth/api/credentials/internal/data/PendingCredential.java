/*
 * Parcelable pairing a Credential with a PendingIntent, plus a format version. The public
 * constructor builds the credential from its parts through CredentialBuilder and sets version 1.
 * The package-private constructor serves PendingCredentialCreator, which supplies decoded fields.
 * Serialization goes through PendingCredentialCreator.write.
 */
package com.android.cts.gms.auth.api.credentials.internal.data;

import android.app.PendingIntent;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.auth.api.credentials.Credential;
import com.android.cts.gms.auth.api.credentials.CredentialBuilder;
import com.android.cts.gms.common.internal.Preconditions;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

public final class PendingCredential implements SafeParcelable {
    public static final Parcelable.Creator CREATOR = new PendingCredentialCreator();
    public final Credential credential;
    final int version;

    public final PendingIntent pendingIntent;

    PendingCredential(int i, Credential credential, PendingIntent pendingIntent) {
        this.credential = credential;
        this.version = i;
        // The intent passes through Preconditions.checkNotNull with an explicit message, and the
        // field holds the value that call returns.
        this.pendingIntent = Preconditions.checkNotNull(pendingIntent, "PendingCredential requires a non-null PendingIntent");
    }

    public PendingCredential(String str, String str2, Uri uri, PendingIntent pendingIntent) {
        this(1, createCredential(str, str2, uri), pendingIntent);
    }

    /**
     * The first argument goes to the CredentialBuilder constructor, the second becomes the name
     * and the uri the profile picture. idTokens is explicitly set to null before build.
     */
    private static Credential createCredential(String str, String str2, Uri uri) {
        CredentialBuilder credentialBuilder = new CredentialBuilder(str);
        credentialBuilder.name = str2;
        credentialBuilder.profilePictureUri = uri;
        credentialBuilder.idTokens = null;
        return credentialBuilder.build();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        PendingCredentialCreator.write(this, parcel, i);
    }
}
