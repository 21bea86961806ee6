package com.android.cts.gms.drive.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;
import com.android.cts.gms.drive.Contents;
import com.android.cts.gms.drive.DriveId;
import com.android.cts.gms.drive.SortSpec;
import com.android.cts.gms.drive.metadata.internal.MetadataBundle;

/**
 * Parcelable fields of the request or response that CreateFileRequestCreator reads and writes.
 */
public class CreateFileRequest
        implements SafeParcelable {
    public static final Parcelable.Creator CREATOR = new CreateFileRequestCreator();
    final int versionCode;
    public final DriveId driveId;
    public final MetadataBundle metadata;
    public final Contents contents;
    /**
     * Boxed and may be null; the client constructor always leaves it null.
     */
    public final Integer parentId;
    public final boolean notify;
    public final String title;
    public final int encoding;
    public final int mode;

    CreateFileRequest(int versionCode, DriveId driveId, MetadataBundle metadata, Contents contents, Integer parentId, boolean notify, String title, int encoding, int mode) {
        this.versionCode = versionCode;
        this.driveId = driveId;
        this.metadata = metadata;
        this.contents = contents;
        this.parentId = parentId;
        this.notify = notify;
        this.title = title;
        this.encoding = encoding;
        this.mode = mode;
    }

    /**
     * A client's request for a file with the given contents under a parent: the content type is
     * the contents' encoding and the flags its mode; the parcel has no place for the spec.
     */
    CreateFileRequest(DriveId parentId, Contents contents, int contentType, int flags, SortSpec spec) {
        // The parent DriveId goes into the driveId field, not parentId. Metadata starts as an
        // empty bundle; notify is false and title null.
        this(1, parentId, MetadataBundle.create(), contents, null, false, null, contentType, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        CreateFileRequestCreator.writeToParcel(this, dest, flags);
    }
}
