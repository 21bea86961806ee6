package com.android.cts.gms.plus.service.v1whitelisted.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Set;

/** A plus server model read and written as a safe parcel; the safe-parcel layout is in IsSiteLinkedCreator. */
public class IsSiteLinked implements Parcelable {
    /**
     * Must stay named CREATOR for Android to unparcel this class.
     */
    public static final IsSiteLinkedCreator CREATOR = new IsSiteLinkedCreator();

    public final Set setFields;
    public final int id;

    public IsSiteLinked(Set setFields, int id) {
        this.setFields = setFields;
        this.id = id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Flags are not passed on to the creator.
        IsSiteLinkedCreator.writeIsSiteLinked(this, dest);
    }
}
