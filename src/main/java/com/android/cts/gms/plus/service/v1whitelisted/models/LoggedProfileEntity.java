package com.android.cts.gms.plus.service.v1whitelisted.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Set;

/** A plus server model read and written as a safe parcel; the safe-parcel layout is in LoggedProfileEntityCreator. */
public class LoggedProfileEntity implements Parcelable {
    public static final LoggedProfileEntityCreator CREATOR = new LoggedProfileEntityCreator();

    public final Set indicatorSet;
    public final int versionCode;
    public final LoggedContactDataEntity contactData;

    /** The builder's form: version 1. */
    public LoggedProfileEntity(Set indicatorSet, LoggedContactDataEntity contactData) {
        this(indicatorSet, 1, contactData);
    }

    /**
     * contactData is stored without a check, so it may be null. The version code is taken as
     * given.
     */
    public LoggedProfileEntity(Set indicatorSet, int versionCode, LoggedContactDataEntity contactData) {
        this.indicatorSet = indicatorSet;
        this.versionCode = versionCode;
        this.contactData = contactData;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flags are passed on because this entity holds a nested entity (contactData). The
        // flat models drop their flags.
        LoggedProfileEntityCreator.writeToParcel(this, dest, flags);
    }
}
