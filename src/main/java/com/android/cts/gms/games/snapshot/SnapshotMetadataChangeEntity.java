package com.android.cts.gms.games.snapshot;

import android.os.Parcel;

import com.android.cts.gms.games.internal.KeptSafeParcel;

/**
 * A snapshot's metadata change as it crosses the games service binder; no code reads its fields, so it keeps its parcel
 * as read (KeptSafeParcel).
 */
public final class SnapshotMetadataChangeEntity extends KeptSafeParcel {
    /**
     * Android finds a Parcelable's creator through this public static CREATOR field.
     */
    public static final SnapshotMetadataChangeEntityCreator CREATOR = new SnapshotMetadataChangeEntityCreator();

    /**
     * Package-private: built only through the creator, from a parcel.
     */
    SnapshotMetadataChangeEntity(Parcel parcel) {
        super(parcel);
    }
}
