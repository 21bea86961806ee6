package com.android.cts.gms.games.appcontent;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.games.internal.KeptSafeParcel;

/**
 * An action of an app content section as it crosses the binder; its creator is not in the program and
 * no code reads its fields, so it keeps its parcel as read (KeptSafeParcel).
 */
public final class AppContentActionEntity extends KeptSafeParcel {
    /**
     * Lets Parcel rebuild the entity; it reads no fields and keeps the parcel as read.
     */
    public static final Parcelable.Creator<AppContentActionEntity> CREATOR =
            new Parcelable.Creator<AppContentActionEntity>() {
                @Override
                public AppContentActionEntity createFromParcel(Parcel parcel) {
                    return new AppContentActionEntity(parcel);
                }

                @Override
                public AppContentActionEntity[] newArray(int size) {
                    // Used by Parcel to size arrays of entities.
                    return new AppContentActionEntity[size];
                }
            };

    AppContentActionEntity(Parcel parcel) {
        super(parcel);
    }
}
