package com.android.cts.gms.games.achievement;

import android.os.Parcel;
import android.os.Parcelable;

/** Creator of {@link AchievementEntity}; the games service stub reads it through fromParcel. */
public final class AchievementEntityCreator implements Parcelable.Creator<AchievementEntity> {
    /**
     * Static, so the stub can read an entity without going through CREATOR.
     */
    public static AchievementEntity fromParcel(Parcel parcel) {
        return new AchievementEntity(parcel);
    }

    @Override
    public AchievementEntity createFromParcel(Parcel parcel) {
        // Same path as fromParcel, so both ways of reading build the entity alike.
        return fromParcel(parcel);
    }

    @Override
    public AchievementEntity[] newArray(int size) {
        return new AchievementEntity[size];
    }
}
