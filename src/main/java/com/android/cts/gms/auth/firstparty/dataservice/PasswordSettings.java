/*
 * Holds a password type string that is sent over a Parcel through PasswordSettingsCreator. The
 * public constructor fixes the version at 1.
 */
package com.android.cts.gms.auth.firstparty.dataservice;

import android.os.Parcel;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

public class PasswordSettings implements SafeParcelable {
    public static final PasswordSettingsCreator CREATOR = new PasswordSettingsCreator();
    public final String passwordType;
    final int versionCode;

    PasswordSettings(int versionCode, String passwordType) {
        this.versionCode = versionCode;
        this.passwordType = passwordType;
    }

    public PasswordSettings(String passwordType) {
        // Callers get version 1; the two-argument form takes the version read back from a parcel.
        this(1, passwordType);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PasswordSettingsCreator.writeToParcel(this, dest);
    }
}
