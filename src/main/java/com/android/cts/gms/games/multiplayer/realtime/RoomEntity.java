package com.android.cts.gms.games.multiplayer.realtime;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.games.internal.KeptSafeParcel;

/**
 * A real-time room as it crosses the games service binder; no code reads its fields, so it keeps its parcel
 * as read (KeptSafeParcel).
 */
public final class RoomEntity extends KeptSafeParcel implements Room {
    /**
     * The framework looks this field up by name; each read hands the parcel straight to the
     * constructor.
     */
    public static final Parcelable.Creator<RoomEntity> CREATOR = new Parcelable.Creator<RoomEntity>() {
        @Override
        public RoomEntity createFromParcel(Parcel parcel) {
            return new RoomEntity(parcel);
        }

        @Override
        public RoomEntity[] newArray(int size) {
            // Holds size nulls, for the caller to fill.
            return new RoomEntity[size];
        }
    };

    /**
     * Package-private, so only the creator builds one, from the parcel at its current position.
     */
    RoomEntity(Parcel parcel) {
        super(parcel);
    }
}
