package com.android.cts.gms.common.server.response;

import android.os.Parcel;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

/**
 * A response carried as the safe-parcel data of its fields, with the dictionary that names them.
 * Creation type 0 has no dictionary; type 2 was read back with one.
 */
public final class SafeParcelResponse implements SafeParcelable {
    /**
     * Android reads a parcelled response back through this public static field, which must keep
     * the name CREATOR.
     */
    public static final SafeParcelResponseCreator CREATOR = new SafeParcelResponseCreator();
    final int versionCode;
    final int creationType;
    final FieldMappingDictionary fieldMappingDictionary;
    private final Parcel parcel;

    SafeParcelResponse(int versionCode, Parcel parcel, FieldMappingDictionary dictionary) {
        this.versionCode = versionCode;
        this.parcel = parcel;
        this.fieldMappingDictionary = dictionary;
        // The creation type depends only on whether a dictionary was given: null gives 0, anything
        // else gives 2.
        this.creationType = dictionary == null ? 0 : 2;
    }

    /** The field data. */
    public final Parcel getParcel() {
        // Every call returns the same Parcel, so reading from it moves the data position for all
        // later callers.
        return parcel;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        SafeParcelResponseCreator.writeToParcel(this, out, flags);
    }
}
