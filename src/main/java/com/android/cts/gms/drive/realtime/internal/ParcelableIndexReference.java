/*
 * Parcelable value that names an index by name, id and ascending flag. Its SafeParcel encoding is
 * delegated to ParcelableIndexReferenceCreator, and IRealtimeService and IIndexReferenceCallback
 * pass it across Binder.
 */
package com.android.cts.gms.drive.realtime.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

public class ParcelableIndexReference implements SafeParcelable {
    public static final Parcelable.Creator CREATOR = new ParcelableIndexReferenceCreator();
    final int versionCode;
    public final String indexName;
    public final int indexId;
    public final boolean isAscending;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The flags argument is ignored.
        ParcelableIndexReferenceCreator.writeIndexReference(this, out);
    }

    ParcelableIndexReference(int versionCode, String indexName, int indexId, boolean isAscending) {
        this.versionCode = versionCode;
        this.indexName = indexName;
        this.indexId = indexId;
        this.isAscending = isAscending;
    }

    /**
     * Public construction always records version code 1, while the package-private constructor
     * accepts any version.
     */
    public ParcelableIndexReference(String indexName, int indexId, boolean isAscending) {
        this(1, indexName, indexId, isAscending);
    }
}
