package com.android.cts.gms.plus.service.v1whitelisted.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Set;

/** A plus server model read and written as a safe parcel; the safe-parcel layout is in PlusAclentryResourceEntityCreator. */
public class PlusAclentryResourceEntity implements Parcelable, PlusAclentryResource {
    public static final PlusAclentryResourceEntityCreator CREATOR = new PlusAclentryResourceEntityCreator();

    public final Set setFields;
    public final int versionCode;
    public final String type;
    public final String id;
    public final String displayName;

    /**
     * This full form takes the version code as given, for when it is read from a parcel.
     */
    public PlusAclentryResourceEntity(Set setFields, int versionCode, String type, String id, String displayName) {
        this.setFields = setFields;
        this.versionCode = versionCode;
        this.type = type;
        this.id = id;
        this.displayName = displayName;
    }

    /**
     * This is the short form, which fixes the version code at 1.
     */
    public PlusAclentryResourceEntity(Set setFields, String type, String id, String displayName) {
        this(setFields, 1, type, id, displayName);
    }

    /**
     * The interface accessors return the stored fields unchanged, so null stays null.
     */
    public String getType() {
        return type;
    }

    public String getId() {
        return id;
    }

    public String getDisplayName() {
        return displayName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flags are not passed to the creator.
        PlusAclentryResourceEntityCreator.writeToParcel(this, dest);
    }
}
