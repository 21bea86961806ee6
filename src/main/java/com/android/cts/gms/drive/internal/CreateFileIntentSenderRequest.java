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
    public final int requestId;
    public final String title;
    /**
     * Like the other object fields, stored as given with no null check.
     */
    public final DriveId startFolder;
    /**
     * Boxed Integer: it may be null, which differs from 0, so check it before unboxing.
     */
    public final Integer mode;

    /**
     * The only constructor; every field, the version included, comes from the caller.
     */
    CreateFileIntentSenderRequest(int versionCode, MetadataBundle metadata, int requestId, String title, DriveId startFolder, Integer mode) {
        this.versionCode = versionCode;
        this.metadata = metadata;
        this.requestId = requestId;
        this.title = title;
        this.startFolder = startFolder;
        this.mode = mode;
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
