package com.android.cts.gms.auth.api.credentials.internal.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.auth.api.credentials.Credential;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

/**
 * One entry of the credential picker: a credential ready to return, or a pending credential whose
 * details are fetched through its PendingIntent when picked.
 */
public final class CredentialOption implements SafeParcelable {
    /**
     * A raw Creator. Both writing and reading go through CredentialOptionCreator, which must keep
     * one field order.
     */
    public static final Parcelable.Creator CREATOR = new CredentialOptionCreator();
    /**
     * The version of this parcel layout; both factories use 1.
     */
    final int version;
    final boolean supportsPasswordLogin;
    public final PendingCredential pendingCredential;
    public final Credential credential;

    CredentialOption(int version, boolean supportsPasswordLogin,
            PendingCredential pendingCredential, Credential credential) {
        this.version = version;
        this.supportsPasswordLogin = supportsPasswordLogin;
        this.pendingCredential = pendingCredential;
        this.credential = credential;
    }

    /**
     * Exactly one of credential and pendingCredential is set, and password login is off.
     */
    public static CredentialOption fromCredential(Credential credential) {
        return new CredentialOption(1, false, null, credential);
    }

    public static CredentialOption fromPendingCredential(PendingCredential pendingCredential) {
        return new CredentialOption(1, false, pendingCredential, null);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        CredentialOptionCreator.write(this, parcel, flags);
    }
}
