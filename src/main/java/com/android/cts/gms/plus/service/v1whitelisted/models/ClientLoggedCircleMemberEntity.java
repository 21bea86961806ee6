package com.android.cts.gms.plus.service.v1whitelisted.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Set;

/** A plus server model read and written as a safe parcel; the safe-parcel layout is in ClientLoggedCircleMemberCreator. */
public class ClientLoggedCircleMemberEntity implements Parcelable, ClientLoggedCircleMember {
    /**
     * Android finds the creator through this exact field name.
     */
    public static final ClientLoggedCircleMemberCreator CREATOR = new ClientLoggedCircleMemberCreator();

    public final Set fieldIds;
    public final int versionCode;
    public final String email;
    public final String name;

    /**
     * Stores the caller's set as given, without copying it.
     */
    public ClientLoggedCircleMemberEntity(Set fieldIds, int versionCode, String email, String name) {
        this.fieldIds = fieldIds;
        this.versionCode = versionCode;
        this.email = email;
        this.name = name;
    }

    /**
     * Fills versionCode with 1; email and name stay in that order.
     */
    public ClientLoggedCircleMemberEntity(Set fieldIds, String email, String name) {
        this(fieldIds, 1, email, name);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ClientLoggedCircleMemberCreator.writeToParcel(this, dest);
    }
}
