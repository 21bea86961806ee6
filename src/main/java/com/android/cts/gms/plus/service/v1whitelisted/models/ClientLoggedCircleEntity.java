package com.android.cts.gms.plus.service.v1whitelisted.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Set;

/** A plus server model read and written as a safe parcel; the safe-parcel layout is in ClientLoggedCircleCreator. */
public class ClientLoggedCircleEntity implements Parcelable, ClientLoggedCircle {
    /**
     * Must stay named CREATOR for Android to unparcel this class.
     */
    public static final ClientLoggedCircleCreator CREATOR = new ClientLoggedCircleCreator();

    public final Set fieldIds;
    public final int versionCode;
    public final String name;

    public ClientLoggedCircleEntity(Set fieldIds, int versionCode, String name) {
        this.fieldIds = fieldIds;
        this.versionCode = versionCode;
        this.name = name;
    }

    /**
     * Fills versionCode with 1; use the three-argument form to keep another version.
     */
    public ClientLoggedCircleEntity(Set fieldIds, String name) {
        this(fieldIds, 1, name);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ClientLoggedCircleCreator.writeToParcel(this, dest);
    }
}
