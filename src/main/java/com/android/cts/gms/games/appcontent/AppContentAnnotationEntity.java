package com.android.cts.gms.games.appcontent;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.games.internal.KeptSafeParcel;

/**
 * An annotation of an app content section as it crosses the binder; its creator is not in the program and
 * no code reads its fields, so it keeps its parcel as read (KeptSafeParcel).
 */
public final class AppContentAnnotationEntity extends KeptSafeParcel implements AppContentAnnotation {
    /**
     * Lets Parcel rebuild the entity; it reads no fields and keeps the parcel as read.
     */
    public static final Parcelable.Creator<AppContentAnnotationEntity> CREATOR =
            new Parcelable.Creator<AppContentAnnotationEntity>() {
                @Override
                public AppContentAnnotationEntity createFromParcel(Parcel parcel) {
                    return new AppContentAnnotationEntity(parcel);
                }

                @Override
                public AppContentAnnotationEntity[] newArray(int size) {
                    // Used by Parcel to size arrays of entities.
                    return new AppContentAnnotationEntity[size];
                }
            };

    AppContentAnnotationEntity(Parcel parcel) {
        super(parcel);
    }
}
