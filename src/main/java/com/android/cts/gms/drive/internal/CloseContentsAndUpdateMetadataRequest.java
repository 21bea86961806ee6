package com.android.cts.gms.drive.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;
import com.android.cts.gms.drive.Contents;
import com.android.cts.gms.drive.DriveId;
import com.android.cts.gms.drive.MetadataChangeBuilder;
import com.android.cts.gms.drive.metadata.internal.MetadataBundle;

/**
 * Parcelable fields of the request or response that CloseContentsAndUpdateMetadataRequestCreator reads and writes.
 */
public class CloseContentsAndUpdateMetadataRequest
        implements SafeParcelable {
    public static final Parcelable.Creator CREATOR = new CloseContentsAndUpdateMetadataRequestCreator();
    final int versionCode;
    public final DriveId driveId;
    public final MetadataBundle metadata;
    public final Contents contents;
    public final boolean commit;
    public final String title;
    /**
     * Same name as writeToParcel's flags parameter; inside that method, flags means the parameter
     * and not this field.
     */
    public final int flags;

    CloseContentsAndUpdateMetadataRequest(int versionCode, DriveId driveId, MetadataBundle metadata, Contents contents, boolean commit, String title, int flags) {
        this.versionCode = versionCode;
        this.driveId = driveId;
        this.metadata = metadata;
        this.contents = contents;
        this.commit = commit;
        this.title = title;
        this.flags = flags;
    }

    /** A request that commits the contents with the metadata change, under the change's options. */
    public CloseContentsAndUpdateMetadataRequest(DriveId driveId, MetadataBundle metadata, Contents contents, MetadataChangeBuilder options) {
        // commit is always true on this path. The options' tag goes into title and their flags
        // into flags, so options with flags 0 give a request with flags 0.
        this(1, driveId, metadata, contents, true, options.tag, options.flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This flags is the parcel argument, which hides the field of the same name.
        CloseContentsAndUpdateMetadataRequestCreator.writeToParcel(this, dest, flags);
    }
}
