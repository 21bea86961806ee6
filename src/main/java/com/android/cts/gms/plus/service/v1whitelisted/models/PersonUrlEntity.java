package com.android.cts.gms.plus.service.v1whitelisted.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Set;

/** A plus server model read and written as a safe parcel; the safe-parcel layout is in PersonUrlEntityCreator. */
public class PersonUrlEntity implements Parcelable {
    public static final PersonUrlEntityCreator CREATOR = new PersonUrlEntityCreator();

    public final Set setFields;
    public final int versionCode;
    public final String label;
    public final String type;
    public final String value;

    /**
     * label, type and value are stored as given. None is checked, so any may be null.
     */
    public PersonUrlEntity(Set setFields, int versionCode, String label, String type, String value) {
        this.setFields = setFields;
        this.versionCode = versionCode;
        this.label = label;
        this.type = type;
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flags are not passed to the creator.
        PersonUrlEntityCreator.writeToParcel(this, dest);
    }
}
