package com.android.cts.gms.games.multiplayer;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.games.internal.KeptSafeParcel;

/**
 * A participant's result in a match as it crosses the games service binder; no code reads its fields, so it keeps its parcel
 * as read (KeptSafeParcel).
 */
public final class ParticipantResult extends KeptSafeParcel {
    /**
     * The framework looks this field up by name; each read hands the parcel straight to the
     * constructor.
     */
    public static final Parcelable.Creator<ParticipantResult> CREATOR = new Parcelable.Creator<ParticipantResult>() {
        @Override
        public ParticipantResult createFromParcel(Parcel parcel) {
            return new ParticipantResult(parcel);
        }

        @Override
        public ParticipantResult[] newArray(int size) {
            // Holds size nulls, for the caller to fill.
            return new ParticipantResult[size];
        }
    };

    /**
     * Package-private, so only the creator builds one, from the parcel at its current position.
     */
    ParticipantResult(Parcel parcel) {
        super(parcel);
    }
}
