package com.android.cts.gms.plus.service.v1whitelisted.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Set;

/** A plus server model read and written as a safe parcel; the safe-parcel layout is in AudienceCreator. */
public class Audience implements Parcelable {
    /**
     * Android looks this creator up by the field name CREATOR.
     */
    public static final AudienceCreator CREATOR = new AudienceCreator();

    public final Set setFields;
    public final int versionCode;
    public final PlusAclentryResourceEntity aclEntry;
    public final String kind;

    public Audience(Set setFields, int versionCode, PlusAclentryResourceEntity aclEntry, String kind) {
        this.setFields = setFields;
        this.versionCode = versionCode;
        this.aclEntry = aclEntry;
        this.kind = kind;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Flags are passed on, as this model nests a parcelable aclEntry.
        AudienceCreator.writeAudience(this, dest, flags);
    }
}
