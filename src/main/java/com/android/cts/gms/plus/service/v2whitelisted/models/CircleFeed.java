package com.android.cts.gms.plus.service.v2whitelisted.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;
import java.util.Set;

/** A plus server model read and written as a safe parcel; the safe-parcel layout is in CircleFeedCreator. */
public class CircleFeed implements Parcelable {
    /**
     * Must stay a public static field named CREATOR so Android can rebuild a CircleFeed from a
     * parcel.
     */
    public static final CircleFeedCreator CREATOR = new CircleFeedCreator();

    public final Set a;
    public final int b;
    public final String c;
    public final List d;
    public final String e;
    public final String f;
    public final String g;
    public final String h;
    public final int i;

    /**
     * The set a and the list d are kept as given, not copied. Later changes made by the caller
     * show through here.
     */
    public CircleFeed(Set a, int b, String c, List d, String e, String f, String g, String h, int i) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        CircleFeedCreator.writeCircleFeed(this, dest);
    }
}
