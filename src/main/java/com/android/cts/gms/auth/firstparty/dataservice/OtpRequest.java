/*
 * Describes a one-time password request by name for a calling app, and is serialised through
 * OtpRequestCreator. Every instance must carry an AppDescription: the constructor checks it with
 * Preconditions, so both create and the parcel path stop early without one.
 */
package com.android.cts.gms.auth.firstparty.dataservice;

import android.os.Parcel;

import com.android.cts.gms.auth.firstparty.shared.AppDescription;
import com.android.cts.gms.common.internal.Preconditions;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

public class OtpRequest implements SafeParcelable {
    public static OtpRequest create(String name, AppDescription appDescription) {
        // Requests built here use version 1, carry no data bytes and have enabled set to true.
        return new OtpRequest(1, name, appDescription, null, true);
    }

    public static final OtpRequestCreator CREATOR = new OtpRequestCreator();
    public final AppDescription appDescription;
    final int versionCode;
    public final byte[] data;
    public final boolean enabled;
    public final String name;

    OtpRequest(int versionCode, String name, AppDescription appDescription, byte[] data, boolean enabled) {
        this.versionCode = versionCode;
        this.name = name;
        this.data = data;
        // A null description is rejected with the message below instead of being stored.
        this.appDescription = Preconditions.checkNotNull(appDescription, "Caller's app description cannot be null!");
        this.enabled = enabled;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        OtpRequestCreator.writeOtpRequest(this, dest, flags);
    }
}
