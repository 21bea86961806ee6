/*
 * Request holding a title, a list of MIME types and a Drive id, parceled by
 * OpenFileIntentSenderRequestCreator.
 */
package com.android.cts.gms.drive.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;
import com.android.cts.gms.drive.DriveId;

public class OpenFileIntentSenderRequest
        implements SafeParcelable {
    public static final Parcelable.Creator CREATOR = new OpenFileIntentSenderRequestCreator();
    public final String title;
    /**
     * Stored by reference, so changes the caller makes to the array later show up here and in
     * anything parceled afterwards.
     */
    public final String[] mimeTypes;
    public final DriveId driveId;
    final int versionCode;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        OpenFileIntentSenderRequestCreator.writeToParcel(this, dest, flags);
    }

    /**
     * The only constructor and package-visible, so outside code cannot build this request; none of
     * the three references is checked for null.
     */
    OpenFileIntentSenderRequest(int versionCode, String title, String[] mimeTypes, DriveId driveId) {
        this.versionCode = versionCode;
        this.title = title;
        this.mimeTypes = mimeTypes;
        this.driveId = driveId;
    }
}
