package com.android.cts.gms.plus.service.v1whitelisted.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;
import java.util.Set;

/** A plus server model read and written as a safe parcel; the safe-parcel layout is in ClientAclDetailsEntityCreator. */
public class ClientAclDetailsEntity implements Parcelable, ClientAclDetails {
    /**
     * Android finds the creator through this exact field name.
     */
    public static final ClientAclDetailsEntityCreator CREATOR = new ClientAclDetailsEntityCreator();

    public final Set fieldIds;
    public final int versionCode;
    public final List circles;
    public final List members;
    public final List strings;

    /**
     * Stores the caller's set and three lists as given, without copying them.
     */
    public ClientAclDetailsEntity(Set fieldIds, int versionCode, List circles, List members, List strings) {
        this.fieldIds = fieldIds;
        this.versionCode = versionCode;
        this.circles = circles;
        this.members = members;
        this.strings = strings;
    }

    /**
     * Fills versionCode with 1, as every shorter constructor in these models does.
     */
    public ClientAclDetailsEntity(Set fieldIds, List circles, List members, List strings) {
        this(fieldIds, 1, circles, members, strings);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ClientAclDetailsEntityCreator.writeToParcel(this, dest);
    }
}
