package com.android.cts.gms.auth.firstparty.shared;

import android.os.Parcel;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

/**
 * The app a first-party account request is made for: its package (also read as callingPackage),
 * its uid (or, where the caller names it by its signing certificate instead, that certificate's
 * digest) and the session id and signature that tie the request to its caller's session.
 */
public final class AppDescription implements SafeParcelable {
    public static final AppDescriptionCreator CREATOR = new AppDescriptionCreator();
    final int versionCode;
    public final String packageName;
    /**
     * This is always the same as packageName. No parcel field carries it, so it is rebuilt from
     * field 2 on read.
     */
    public final String callingPackage;
    public final int callingUid;
    public final String sessionId;
    public final String sessionSignature;
    public final String packageSignature;

    AppDescription(int versionCode, String packageName, int callingUid, String sessionId,
            String sessionSignature, String packageSignature) {
        this.versionCode = versionCode;
        this.packageName = packageName;
        this.callingPackage = packageName;
        this.callingUid = callingUid;
        this.sessionId = sessionId;
        this.sessionSignature = sessionSignature;
        this.packageSignature = packageSignature;
    }

    public AppDescription(String packageName, int callingUid, String sessionId,
            String sessionSignature) {
        this(1, packageName, callingUid, sessionId, sessionSignature, null);
    }

    public AppDescription(String packageName, String packageSignature, String sessionId,
            String sessionSignature) {
        // Naming the app by certificate leaves callingUid at 0; the uid constructor leaves
        // packageSignature null.
        this(1, packageName, 0, sessionId, sessionSignature, packageSignature);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        AppDescriptionCreator.writeToParcel(this, parcel);
    }
}
