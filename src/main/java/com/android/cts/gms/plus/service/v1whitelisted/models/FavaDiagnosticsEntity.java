package com.android.cts.gms.plus.service.v1whitelisted.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Set;

/** A plus server model read and written as a safe parcel; the safe-parcel layout is in FavaDiagnosticsEntityCreator. */
public class FavaDiagnosticsEntity implements Parcelable {
    /**
     * Must stay named CREATOR for Android to unparcel this class.
     */
    public static final FavaDiagnosticsEntityCreator CREATOR = new FavaDiagnosticsEntityCreator();

    public final Set setFields;
    public final int id;
    public final FavaDiagnosticsNamespacedTypeEntity primaryType;
    public final FavaDiagnosticsNamespacedTypeEntity secondaryType;
    public final FavaDiagnosticsNamespacedTypeEntity tertiaryType;
    public final int priority;

    /**
     * Stores the three type entities as given; the same object may be passed for more than one of
     * them.
     */
    public FavaDiagnosticsEntity(Set setFields, int id, FavaDiagnosticsNamespacedTypeEntity primaryType, FavaDiagnosticsNamespacedTypeEntity secondaryType, FavaDiagnosticsNamespacedTypeEntity tertiaryType, int priority) {
        this.setFields = setFields;
        this.id = id;
        this.primaryType = primaryType;
        this.secondaryType = secondaryType;
        this.tertiaryType = tertiaryType;
        this.priority = priority;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Flags are passed on, as this model nests three parcelable type entities.
        FavaDiagnosticsEntityCreator.writeFavaDiagnosticsEntity(this, dest, flags);
    }
}
