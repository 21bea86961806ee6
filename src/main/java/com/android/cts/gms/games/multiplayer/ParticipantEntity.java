package com.android.cts.gms.games.multiplayer;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.games.internal.KeptSafeParcel;

/**
 * A participant of a match or room as it crosses the games service binder; no code reads its fields, so it keeps its parcel
 * as read (KeptSafeParcel).
 */
public final class ParticipantEntity extends KeptSafeParcel {
    /**
     * The framework looks this field up by name; each read hands the parcel straight to the
     * constructor.
     */
    public static final Parcelable.Creator<ParticipantEntity> CREATOR = new Parcelable.Creator<ParticipantEntity>() {
        @Override
        public ParticipantEntity createFromParcel(Parcel parcel) {
            return new ParticipantEntity(parcel);
        }

        @Override
        public ParticipantEntity[] newArray(int size) {
            // Holds size nulls, for the caller to fill.
            return new ParticipantEntity[size];
        }
    };

    /**
     * Package-private, so only the creator builds one, from the parcel at its current position.
     */
    ParticipantEntity(Parcel parcel) {
        super(parcel);
    }
}
