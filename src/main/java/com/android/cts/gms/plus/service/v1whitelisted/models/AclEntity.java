package com.android.cts.gms.plus.service.v1whitelisted.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;
import java.util.Set;

/** A plus server model read and written as a safe parcel; the safe-parcel layout is in AclEntityCreator. */
public class AclEntity implements Parcelable {
    /**
     * Android finds the reader through this static CREATOR field, so it must keep this name.
     */
    public static final AclEntityCreator CREATOR = new AclEntityCreator();

    public final Set presentFields;
    public final int versionCode;
    public final String displayName;
    public final String description;
    public final boolean restricted;
    public final String email;
    public final List entries;
    public final boolean shared;
    public final boolean pinned;
    public final boolean archived;
    public final boolean starred;
    public final String label;

    /**
     * presentFields and entries are stored as given. The entity shares them with the caller rather
     * than owning copies.
     */
    public AclEntity(Set presentFields, int versionCode, String displayName, String description, boolean restricted, String email, List entries, boolean shared, boolean pinned, boolean archived, boolean starred, String label) {
        this.presentFields = presentFields;
        this.versionCode = versionCode;
        this.displayName = displayName;
        this.description = description;
        this.restricted = restricted;
        this.email = email;
        this.entries = entries;
        this.shared = shared;
        this.pinned = pinned;
        this.archived = archived;
        this.starred = starred;
        this.label = label;
    }

    /**
     * Same as the full constructor, with versionCode fixed at 1.
     */
    public AclEntity(Set presentFields, String displayName, String description, boolean restricted, String email, List entries, boolean shared, boolean pinned, boolean archived, boolean starred, String label) {
        this(presentFields, 1, displayName, description, restricted, email, entries, shared, pinned, archived, starred, label);
    }

    @Override
    public int describeContents() {
        // 0 because nothing in the parcel is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        AclEntityCreator.writeAclEntityToParcel(this, dest);
    }
}
