package com.android.cts.gms.auth.firstparty.shared;

import android.os.Parcel;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

/**
 * The app a first-party account request is made for: its package (also read as callingPackage),
 * its uid and the session id and signature that tie the request to its caller's session.
 */
public final class AppDescription implements SafeParcelable {
    public static final AppDescriptionCreator CREATOR = new AppDescriptionCreator();
    final int versionCode;
    public final String packageName;
    public final String callingPackage;
    public final int callingUid;
    public final String sessionId;
    public final String sessionSignature;

    AppDescription(int versionCode, String packageName, int callingUid, String sessionId,
            String sessionSignature) {
        this.versionCode = versionCode;
        this.packageName = packageName;
        this.callingPackage = packageName;
        this.callingUid = callingUid;
        this.sessionId = sessionId;
        this.sessionSignature = sessionSignature;
    }

    public AppDescription(String packageName, int callingUid, String sessionId,
            String sessionSignature) {
        this(1, packageName, callingUid, sessionId, sessionSignature);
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
