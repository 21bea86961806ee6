package com.android.cts.gms.games.appcontent;

import android.os.Parcel;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

/** A tuple of app content as it crosses the binder: its value and name. */
public final class AppContentTupleEntity implements SafeParcelable, AppContentTuple {
    public static final AppContentTupleEntityCreator CREATOR = new AppContentTupleEntityCreator();
    final int versionCode;
    final String value;
    final String name;

    /**
     * Value comes before name here, the reverse of the getters; keep call sites in this order.
     */
    AppContentTupleEntity(int versionCode, String value, String name) {
        this.versionCode = versionCode;
        this.value = value;
        this.name = name;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getValue() {
        return value;
    }

    @Override
    public int describeContents() {
        // 0: nothing in it needs special parcel handling.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Writing lives in the creator beside its reader, so a field change is made in one class.
        AppContentTupleEntityCreator.writeEntity(this, parcel);
    }
}
