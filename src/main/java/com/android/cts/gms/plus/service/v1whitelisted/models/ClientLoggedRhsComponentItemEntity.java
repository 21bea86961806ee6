package com.android.cts.gms.plus.service.v1whitelisted.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;
import java.util.Set;

/** A plus server model read and written as a safe parcel; the safe-parcel layout is in ClientLoggedRhsComponentItemCreator. */
public class ClientLoggedRhsComponentItemEntity implements Parcelable, ClientLoggedRhsComponentItem {
    /**
     * Must stay named CREATOR for Android to unparcel this class.
     */
    public static final ClientLoggedRhsComponentItemCreator CREATOR = new ClientLoggedRhsComponentItemCreator();

    public final Set fieldIds;
    public final int versionCode;
    public final List circles;
    public final List members;

    /**
     * Stores the caller's set and both lists as given, without copying them.
     */
    public ClientLoggedRhsComponentItemEntity(Set fieldIds, int versionCode, List circles, List members) {
        this.fieldIds = fieldIds;
        this.versionCode = versionCode;
        this.circles = circles;
        this.members = members;
    }

    /**
     * Fills versionCode with 1.
     */
    public ClientLoggedRhsComponentItemEntity(Set fieldIds, List circles, List members) {
        this(fieldIds, 1, circles, members);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ClientLoggedRhsComponentItemCreator.writeToParcel(this, dest);
    }
}
