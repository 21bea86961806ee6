package com.android.cts.gms.plus.service.v1whitelisted.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Set;

/** A plus server model read and written as a safe parcel; the safe-parcel layout is in CircleEntityCreator. */
public class CircleEntity implements Parcelable {
    public static final CircleEntityCreator CREATOR = new CircleEntityCreator();

    public final Set setFields;
    public final int versionCode;
    public final String name;
    public final String url;
    public final boolean primary;
    public final String description;
    /** The circle's id, as the people server answers it (no parcel field holds it). */
    public final String id;

    /**
     * Leaves id null; only the two-argument constructor sets it.
     */
    public CircleEntity(Set setFields, int versionCode, String name, String url, boolean primary, String description) {
        this(null, setFields, versionCode, name, url, primary, description);
    }

    /** The circle of the people server's answer: its id and name (field 2). */
    public CircleEntity(String id, String name) {
        // A HashSet copy because Collections.singleton cannot be added to. Version 1; url,
        // description null and primary false.
        this(id, new java.util.HashSet<Integer>(java.util.Collections.singleton(2)), 1, name, null,
                false, null);
    }

    /**
     * Private, so id is set only through the two public constructors.
     */
    private CircleEntity(String id, Set setFields, int versionCode, String name, String url,
            boolean primary, String description) {
        this.id = id;
        this.setFields = setFields;
        this.versionCode = versionCode;
        this.name = name;
        this.url = url;
        this.primary = primary;
        this.description = description;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        CircleEntityCreator.writeCircleEntity(this, dest);
    }
}
