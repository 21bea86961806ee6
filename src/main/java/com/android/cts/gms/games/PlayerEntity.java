package com.android.cts.gms.games;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.games.internal.KeptSafeParcel;

/**
 * A player as it crosses the games service binder; no code reads its fields, so it keeps its parcel
 * as read (KeptSafeParcel).
 */
public final class PlayerEntity extends KeptSafeParcel {
    /**
     * Lets Parcel rebuild the entity; it reads no fields and keeps the parcel as read.
     */
    public static final Parcelable.Creator<PlayerEntity> CREATOR = new Parcelable.Creator<PlayerEntity>() {
        @Override
        public PlayerEntity createFromParcel(Parcel parcel) {
            return new PlayerEntity(parcel);
        }

        @Override
        public PlayerEntity[] newArray(int size) {
            // Used by Parcel to size arrays of entities.
            return new PlayerEntity[size];
        }
    };

    PlayerEntity(Parcel parcel) {
        super(parcel);
    }
}
