package com.android.cts.gms.drive.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;
import com.android.cts.gms.drive.DriveId;
import com.android.cts.gms.drive.metadata.internal.MetadataBundle;

/**
 * Parcelable fields of the request or response that CreateFileIntentSenderRequestCreator reads and writes.
 */
public class CreateFileIntentSenderRequest
        implements SafeParcelable {
    public static final Parcelable.Creator CREATOR = new CreateFileIntentSenderRequestCreator();
    final int versionCode;
    public final MetadataBundle metadata;
    public final int sessionId;
    public final String title;
    public final DriveId driveId;
    public final Integer requestId;

    CreateFileIntentSenderRequest(int versionCode, MetadataBundle metadata, int sessionId, String title, DriveId driveId, Integer requestId) {
        this.versionCode = versionCode;
        this.metadata = metadata;
        this.sessionId = sessionId;
        this.title = title;
        this.driveId = driveId;
        this.requestId = requestId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        CreateFileIntentSenderRequestCreator.writeToParcel(this, dest, flags);
    }
}
