/*
 * Request carrying a FileUploadPreferencesImpl with a version code, parceled by
 * SetFileUploadPreferencesRequestCreator; the explicit extends Object has no effect.
 */
package com.android.cts.gms.drive.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

public class SetFileUploadPreferencesRequest
        extends Object implements SafeParcelable {
    public static final Parcelable.Creator CREATOR = new SetFileUploadPreferencesRequestCreator();
    public final FileUploadPreferencesImpl preferences;
    final int versionCode;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        SetFileUploadPreferencesRequestCreator.writeToParcel(this, out, flags);
    }

    /**
     * The only constructor and package-visible, so outside code cannot build this request; the
     * preferences are stored unchecked.
     */
    SetFileUploadPreferencesRequest(int versionCode, FileUploadPreferencesImpl preferences) {
        this.versionCode = versionCode;
        this.preferences = preferences;
    }
}
