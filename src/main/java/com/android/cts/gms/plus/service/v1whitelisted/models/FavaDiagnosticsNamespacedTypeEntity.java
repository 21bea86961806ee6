package com.android.cts.gms.plus.service.v1whitelisted.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Set;

/** A plus server model read and written as a safe parcel; the safe-parcel layout is in FavaDiagnosticsNamespacedTypeEntityCreator. */
public class FavaDiagnosticsNamespacedTypeEntity implements Parcelable {
    /**
     * Must stay named CREATOR for Android to unparcel this class.
     */
    public static final FavaDiagnosticsNamespacedTypeEntityCreator CREATOR = new FavaDiagnosticsNamespacedTypeEntityCreator();

    public final Set setFields;
    public final int id;
    public final String text;
    public final int number;

    /**
     * Stores the caller's set as given, without copying it.
     */
    public FavaDiagnosticsNamespacedTypeEntity(Set setFields, int id, String text, int number) {
        this.setFields = setFields;
        this.id = id;
        this.text = text;
        this.number = number;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Flags are not passed on to the creator.
        FavaDiagnosticsNamespacedTypeEntityCreator.writeFavaDiagnosticsNamespacedTypeEntity(this, dest);
    }
}
