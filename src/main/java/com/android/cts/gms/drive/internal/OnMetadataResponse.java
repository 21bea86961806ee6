/*
 * Parcelable reply carrying the metadata of one resource as a MetadataBundle, with a version code,
 * written by OnMetadataResponseCreator.
 */
package com.android.cts.gms.drive.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;
import com.android.cts.gms.drive.metadata.internal.MetadataBundle;

public class OnMetadataResponse implements SafeParcelable {
    public static final Parcelable.Creator CREATOR = new OnMetadataResponseCreator();
    final int versionCode;
    final MetadataBundle metadata;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        OnMetadataResponseCreator.writeToParcel(this, dest, flags);
    }

    /**
     * Parcel path: keeps the version found in the parcel instead of forcing 1.
     */
    OnMetadataResponse(int versionCode, MetadataBundle metadata) {
        this.versionCode = versionCode;
        this.metadata = metadata;
    }

    /**
     * Fixes the version code at 1; the bundle is stored as given, even if it is null.
     */
    public OnMetadataResponse(MetadataBundle metadata) {
        this(1, metadata);
    }
}
