package com.android.cts.gms.plus.service.v2whitelisted.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Set;

/** A plus server model read and written as a safe parcel; the safe-parcel layout is in CircleEntityCreator. */
public class CircleEntity implements Parcelable {
    /**
     * Android rebuilds a Parcelable through a public static field named CREATOR. This field must
     * keep that name and stay non-null.
     */
    public static final CircleEntityCreator CREATOR = new CircleEntityCreator();

    /**
     * Holds the ids of the fields that were set. toString writes a key only when its id is in this
     * set.
     */
    public final Set a;
    public final int b;
    public final String c;
    public final boolean d;
    public final String e;
    public final String f;
    public final String g;
    public final CircleEntity.PeopleEntity h;

    public CircleEntity(Set a, int b, String c, boolean d, String e, String f, String g, CircleEntity.PeopleEntity h) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
    }

    /** A circle of the given fields (ids in a: 2 c, 3 d, 4 e, 5 f, 7 g, 8 h), version 1. */
    public CircleEntity(Set a, String c, boolean d, String e, String f, String g,
            CircleEntity.PeopleEntity h) {
        // A circle built here gets version 1 in b.
        this(a, 1, c, d, e, f, g, h);
    }

    /** The JSON form of the fields present, as the people server takes a circle. */
    @Override
    public String toString() {
        // The keys are fixed strings and the values are strings or a boolean. For example, a
        // holding 2 and 7 gives {"description": ..., "displayName": ...}.
        org.json.JSONObject json = new org.json.JSONObject();
        try {
            // A field whose id is absent is left out rather than sent as null. A null value is
            // dropped even when its id is present, because org.json's put with a null value
            // removes the key.
            if (a.contains(2)) {
                json.put("description", c);
            }
            if (a.contains(3)) {
                json.put("discoverable", d);
            }
            if (a.contains(4)) {
                json.put("etag", e);
            }
            if (a.contains(5)) {
                json.put("id", f);
            }
            if (a.contains(7)) {
                json.put("displayName", g);
            }
        } catch (org.json.JSONException ex) {
            // toString cannot throw a checked exception, so a JSON error surfaces unchecked.
            throw new IllegalStateException(ex);
        }
        return json.toString();
    }

    @Override
    public int describeContents() {
        // 0 means the flattened form holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // CircleEntityCreator owns the field order. Writing and reading must change together, or
        // unparcelling misreads every later field.
        CircleEntityCreator.writeCircleEntity(this, dest, flags);
    }

    public static class PeopleEntity implements Parcelable {
        public static final CircleEntityPeopleEntityCreator CREATOR = new CircleEntityPeopleEntityCreator();

        public final Set a;
        public final int b;
        public final int c;

        public PeopleEntity(Set a, int b, int c) {
            this.a = a;
            this.b = b;
            this.c = c;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // This write takes no flags.
            CircleEntityPeopleEntityCreator.writeCircleEntityPeopleEntity(this, dest);
        }
    }
}
