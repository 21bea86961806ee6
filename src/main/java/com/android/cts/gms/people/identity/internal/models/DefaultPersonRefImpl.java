package com.android.cts.gms.people.identity.internal.models;

import android.os.Parcel;
import android.os.Parcelable;

/** Part of a person; the SafeParcel layout is in DefaultPersonRefImplCreator. */
public class DefaultPersonRefImpl implements Parcelable {
    /**
     * The field layout lives in DefaultPersonRefImplCreator, so a field added here also has to be
     * written and read there, in matching order.
     */
    public static final DefaultPersonRefImplCreator CREATOR = new DefaultPersonRefImplCreator();

    public final int versionCode;
    public final String personId;
    public final String displayName;
    public final DefaultAvatarRefImpl avatar;

    public DefaultPersonRefImpl(int versionCode, String personId, String displayName, DefaultAvatarRefImpl avatar) {
        this.versionCode = versionCode;
        this.personId = personId;
        this.displayName = displayName;
        this.avatar = avatar;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // flags are passed on so the nested avatar is written with the same flags as this object.
        DefaultPersonRefImplCreator.writeDefaultPersonRef(this, dest, flags);
    }
}
