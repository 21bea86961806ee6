package com.android.cts.gms.plus.service.v2whitelisted.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Set;

/** A plus server model read and written as a safe parcel; the safe-parcel layout is in CircleEntityCreator. */
public class CircleEntity implements Parcelable {
    public static final CircleEntityCreator CREATOR = new CircleEntityCreator();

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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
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
            CircleEntityPeopleEntityCreator.writeCircleEntityPeopleEntity(this, dest);
        }
    }
}
