package com.android.cts.gms.games.snapshot;

import android.os.Parcel;
import android.os.Parcelable;

/** Creator of {@link SnapshotMetadataChangeEntity}; the games service stub reads it through fromParcel. */
public final class SnapshotMetadataChangeEntityCreator implements Parcelable.Creator<SnapshotMetadataChangeEntity> {
    /**
     * Static, so the stub can unpack without the CREATOR instance; createFromParcel goes through
     * here too.
     */
    public static SnapshotMetadataChangeEntity fromParcel(Parcel parcel) {
        return new SnapshotMetadataChangeEntity(parcel);
    }

    @Override
    public SnapshotMetadataChangeEntity createFromParcel(Parcel parcel) {
        return fromParcel(parcel);
    }

    @Override
    public SnapshotMetadataChangeEntity[] newArray(int size) {
        // Entries start null, as Parcelable.Creator arrays do.
        return new SnapshotMetadataChangeEntity[size];
    }
}
