package com.android.cts.gms.plus.service.v2whitelisted.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;
import java.util.Set;

/** A plus server model read and written as a safe parcel; the safe-parcel layout is in MergedPeopleMetadataCreator. */
public class Mergedpeoplemetadata implements Parcelable {
    /**
     * CREATOR is the field Android looks up to rebuild this class from a parcel, so the name must
     * not change.
     */
    public static final MergedPeopleMetadataCreator CREATOR = new MergedPeopleMetadataCreator();

    public final Set a;
    public final int b;
    public final List c;
    public final String d;
    public final String e;
    public final String f;
    public final boolean g;
    public final boolean h;
    public final boolean i;
    public final String j;
    public final boolean k;

    /**
     * a and c are stored by reference. The instance stays fixed only while the caller leaves them
     * alone.
     */
    public Mergedpeoplemetadata(Set a, int b, List c, String d, String e, String f, boolean g, boolean h, boolean i, String j, boolean k) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // MergedPeopleMetadataCreator decides the field order. The write and the read must agree
        // on it.
        MergedPeopleMetadataCreator.writeMergedPeopleMetadata(this, dest);
    }

    /**
     * Has its own field set and its own creator, apart from the enclosing model.
     */
    public static class Affinities implements Parcelable {
        public static final MergedPeopleMetadataAffinitiesCreator CREATOR = new MergedPeopleMetadataAffinitiesCreator();

        public final Set a;
        public final int b;
        public final String c;
        public final String d;
        public final double e;

        public Affinities(Set a, int b, String c, String d, double e) {
            this.a = a;
            this.b = b;
            this.c = c;
            this.d = d;
            this.e = e;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Written without flags. None of its fields is a nested model.
            MergedPeopleMetadataAffinitiesCreator.writeMergedPeopleMetadataAffinities(this, dest);
        }
    }
}
