/*
 * Wraps the caller's AppDescription for a web setup configuration request sent over a Parcel
 * through WebSetupConfigRequestCreator.
 */
package com.android.cts.gms.auth.firstparty.dataservice;

import android.os.Parcel;

import com.android.cts.gms.auth.firstparty.shared.AppDescription;
import com.android.cts.gms.common.internal.Preconditions;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

public class WebSetupConfigRequest implements SafeParcelable {
    public static final WebSetupConfigRequestCreator CREATOR = new WebSetupConfigRequestCreator();
    public final AppDescription appDescription;
    final int versionCode;

    WebSetupConfigRequest(int versionCode, AppDescription appDescription) {
        this.versionCode = versionCode;
        // Rejects a null description when the request is built, so every instance carries one.
        this.appDescription = Preconditions.checkNotNull(appDescription);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        WebSetupConfigRequestCreator.writeToParcel(this, dest, flags);
    }
}
