package com.android.cts.gms.people.identity.internal.models;

import android.os.Parcel;
import android.os.Parcelable;

/** Part of a person; the SafeParcel layout is in DefaultAvatarRefImplCreator. */
public class DefaultAvatarRefImpl implements Parcelable {
    /**
     * Android looks up this public static CREATOR field by name to rebuild the object from a
     * parcel.
     */
    public static final DefaultAvatarRefImplCreator CREATOR = new DefaultAvatarRefImplCreator();

    public final int versionCode;
    public final String reference;

    public DefaultAvatarRefImpl(int versionCode, String reference) {
        this.versionCode = versionCode;
        this.reference = reference;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // flags are not passed on to the writer.
        DefaultAvatarRefImplCreator.writeDefaultAvatarRef(this, dest);
    }
}
