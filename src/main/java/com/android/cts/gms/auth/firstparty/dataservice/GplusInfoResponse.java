package com.android.cts.gms.auth.firstparty.dataservice;

import android.os.Parcel;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

/**
 * The parcelable that GplusInfoResponseCreator reads and writes, one field per id.
 */
public final class GplusInfoResponse implements SafeParcelable {
    public static final GplusInfoResponseCreator CREATOR = new GplusInfoResponseCreator();
    final int version;
    final boolean plusEnabled;
    final String displayName;
    final String email;
    final String defaultAvatarUrl;
    final boolean validEmail;
    final boolean zeroWebProfilePics;
    final String avatarUrl;
    final String familyName;
    final String givenName;

    /**
     * The answer built from a token response's profile: plus is enabled for a Google account, the
     * email is valid when the status is SUCCESS (account name and scopes are not parcelled).
     */
    public GplusInfoResponse(boolean notGoogleAccount, String userId, String profileName,
            String profileImageUrl, String email, String accountName, java.util.List<String> scopes,
            String echoToken, String status) {
        // userId, accountName, scopes and echoToken are dropped, version is always 1, and
        // profileImageUrl fills both defaultAvatarUrl and avatarUrl. "SUCCESS".equals(status)
        // gives validEmail false for a null status instead of throwing.
        this(1, !notGoogleAccount, profileName, email, profileImageUrl, "SUCCESS".equals(status),
                false, profileImageUrl, null, null);
    }

    public GplusInfoResponse(int version, boolean plusEnabled, String displayName, String email, String defaultAvatarUrl, boolean validEmail, boolean zeroWebProfilePics, String avatarUrl, String familyName, String givenName) {
        this.version = version;
        this.plusEnabled = plusEnabled;
        this.displayName = displayName;
        this.email = email;
        this.defaultAvatarUrl = defaultAvatarUrl;
        this.validEmail = validEmail;
        this.zeroWebProfilePics = zeroWebProfilePics;
        this.avatarUrl = avatarUrl;
        this.familyName = familyName;
        this.givenName = givenName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The creator takes no flags, so the caller's flags cannot change what is written.
        GplusInfoResponseCreator.writeToParcel(this, parcel);
    }
}
