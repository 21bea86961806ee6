package com.android.cts.gms.people.identity.internal.models;

import android.os.Parcel;
import android.os.Parcelable;

/** Part of a person; the SafeParcel layout is in ImageReferenceImplCreator. */
public class ImageReferenceImpl implements Parcelable {
    public static final ImageReferenceImplCreator CREATOR = new ImageReferenceImplCreator();

    public java.util.Set fieldSet;
    public int versionCode;
    public int type;
    public String url;
    public byte[] data;

    /** An empty part, filled in field by field (PersonCopier). */
    public ImageReferenceImpl() {
        // Starts at version 1 with an empty, mutable set. The setters below add to this set, so it
        // must accept new elements.
        this(new java.util.HashSet(), 1, 0, null, null);
    }

    /** Sets the image's URL (field 3). */
    public ImageReferenceImpl a(String url) {
        this.url = url;
        // Id 3 is recorded even when url is null, so a null URL still counts as set.
        fieldSet.add(3);
        return this;
    }

    /** Sets the image's type (field 2). */
    public ImageReferenceImpl a(int type) {
        this.type = type;
        // Returns this, like a(String), so the type and URL can be set in one chained call.
        fieldSet.add(2);
        return this;
    }

    public ImageReferenceImpl(java.util.Set fieldSet, int versionCode, int type, String url, byte[] data) {
        this.fieldSet = fieldSet;
        this.versionCode = versionCode;
        this.type = type;
        this.url = url;
        this.data = data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This writer takes no flags, so the flags stop here.
        ImageReferenceImplCreator.writeToParcel(this, dest);
    }
}
