/*
 * Holds one string-to-int pair with a version number, the unit in which StringToIntConverter's
 * mappings go into a Parcel; EntryCreator does the reading and writing.
 */
package com.android.cts.gms.common.server.converter;

import android.os.Parcel;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

public final class Entry implements SafeParcelable {
    public static final EntryCreator CREATOR = new EntryCreator();
    final String key;
    final int value;
    final int versionCode;

    Entry(int versionCode, String key, int value) {
        this.versionCode = versionCode;
        this.key = key;
        this.value = value;
    }

    /**
     * Used when building entries for writing; this constructor sets version 1.
     */
    Entry(String key, int value) {
        this.versionCode = 1;
        this.key = key;
        this.value = value;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        EntryCreator.writeEntry(this, out);
    }
}
