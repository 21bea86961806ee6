package com.android.cts.gms.games.appcontent;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.games.internal.KeptSafeParcel;

/**
 * A card of an app content section as it crosses the binder; its creator is not in the program and
 * no code reads its fields, so it keeps its parcel as read (KeptSafeParcel).
 */
public final class AppContentCardEntity extends KeptSafeParcel {
    /**
     * Lets Parcel rebuild the entity; it reads no fields and keeps the parcel as read.
     */
    public static final Parcelable.Creator<AppContentCardEntity> CREATOR =
            new Parcelable.Creator<AppContentCardEntity>() {
                @Override
                public AppContentCardEntity createFromParcel(Parcel parcel) {
                    return new AppContentCardEntity(parcel);
                }

                @Override
                public AppContentCardEntity[] newArray(int size) {
                    // Used by Parcel to size arrays of entities.
                    return new AppContentCardEntity[size];
                }
            };

    AppContentCardEntity(Parcel parcel) {
        super(parcel);
    }
}
