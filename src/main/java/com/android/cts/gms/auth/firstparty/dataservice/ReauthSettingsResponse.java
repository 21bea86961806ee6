/*
 * Reports reauthentication settings as a numeric status plus optional password and PIN settings,
 * written through ReauthSettingsResponseCreator. Both public constructors stamp version 1 and
 * choose which parts are filled in.
 */
package com.android.cts.gms.auth.firstparty.dataservice;

import android.os.Parcel;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

public class ReauthSettingsResponse implements SafeParcelable {
    public static final ReauthSettingsResponseCreator CREATOR
        = new ReauthSettingsResponseCreator();

    public final int status;
    final int versionCode;

    public final PasswordSettings passwordSettings;

    public final PinSettings pinSettings;

    ReauthSettingsResponse(int versionCode, int status, 
        PasswordSettings passwordSettings, PinSettings pinSettings) {
        this.versionCode = versionCode;
        this.status = status;
        this.passwordSettings = passwordSettings;
        this.pinSettings = pinSettings;
    }

    public ReauthSettingsResponse(PasswordSettings passwordSettings, PinSettings pinSettings) {
        // The settings form always reports status 0 alongside both settings objects.
        this(1, 0, passwordSettings, pinSettings);
    }

    public ReauthSettingsResponse(int status) {
        // The status-only form leaves both settings null, so readers must check for null before
        // using them.
        this(1, status, null, null);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ReauthSettingsResponseCreator.writeToParcel(this, dest, flags);
    }
}
