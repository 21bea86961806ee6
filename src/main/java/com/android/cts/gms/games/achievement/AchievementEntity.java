package com.android.cts.gms.games.achievement;

import android.os.Parcel;

import com.android.cts.gms.games.internal.KeptSafeParcel;

/**
 * An achievement as it crosses the games service binder; no code reads its fields, so it keeps its parcel
 * as read (KeptSafeParcel).
 */
public final class AchievementEntity extends KeptSafeParcel {
    /**
     * A named creator class, so fromParcel can be called without this instance.
     */
    public static final AchievementEntityCreator CREATOR = new AchievementEntityCreator();

    AchievementEntity(Parcel parcel) {
        super(parcel);
    }
}
