package com.android.cts.gms.plus.service.v1whitelisted.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;
import java.util.Set;

/** A plus server model read and written as a safe parcel; the safe-parcel layout is in ClientLoggedRhsComponentCreator. */
public class ClientLoggedRhsComponentEntity implements Parcelable, ClientLoggedRhsComponent {
    /**
     * Must stay named CREATOR for Android to unparcel this class.
     */
    public static final ClientLoggedRhsComponentCreator CREATOR = new ClientLoggedRhsComponentCreator();

    public final Set fieldIds;
    public final int versionCode;
    public final List items;

    public ClientLoggedRhsComponentEntity(Set fieldIds, int versionCode, List items) {
        this.fieldIds = fieldIds;
        this.versionCode = versionCode;
        this.items = items;
    }

    /**
     * Fills versionCode with 1; the set and list are stored as given.
     */
    public ClientLoggedRhsComponentEntity(Set fieldIds, List items) {
        this(fieldIds, 1, items);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ClientLoggedRhsComponentCreator.writeToParcel(this, dest);
    }
}
