package com.android.cts.gms.plus.service.v1whitelisted.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Set;

/** A plus server model read and written as a safe parcel; the safe-parcel layout is in LoggedContactDataEntityCreator. */
public class LoggedContactDataEntity implements Parcelable {
    public static final LoggedContactDataEntityCreator CREATOR = new LoggedContactDataEntityCreator();

    public final Set indicatorSet;
    public final int versionCode;
    public final boolean flag;

    /** The builder's form: version 1. */
    public LoggedContactDataEntity(Set indicatorSet, boolean flag) {
        this(indicatorSet, 1, flag);
    }

    /**
     * This is the full form, for when the version code comes from a parcel. Any int is kept,
     * because nothing here checks it.
     */
    public LoggedContactDataEntity(Set indicatorSet, int versionCode, boolean flag) {
        this.indicatorSet = indicatorSet;
        this.versionCode = versionCode;
        this.flag = flag;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // All writing goes through the creator, so a new field must be added to its layout as well
        // as here.
        LoggedContactDataEntityCreator.writeToParcel(this, dest);
    }
}
