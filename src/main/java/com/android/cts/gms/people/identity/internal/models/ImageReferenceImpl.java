package com.android.cts.gms.people.identity.internal.models;

import android.os.Parcel;
import android.os.Parcelable;

/** Part of a person; the SafeParcel layout is in ImageReferenceImplCreator. */
public class ImageReferenceImpl implements Parcelable {
    public static final ImageReferenceImplCreator CREATOR = new ImageReferenceImplCreator();

    public final java.util.Set fieldSet;
    public final int versionCode;
    public final int type;
    public final String url;
    public final byte[] data;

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
        ImageReferenceImplCreator.writeToParcel(this, dest);
    }
}
