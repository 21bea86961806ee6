package com.android.cts.gms.plus.service.v1whitelisted.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;
import java.util.Set;

/** A plus server model read and written as a safe parcel; the safe-parcel layout is in ClientActionDataCreator. */
public class ClientActionDataEntity implements Parcelable, ClientActionData {
    /**
     * Must stay named CREATOR for Android to unparcel this class.
     */
    public static final ClientActionDataCreator CREATOR = new ClientActionDataCreator();

    public final Set fieldIds;
    public final int versionCode;
    public final ClientAclDetailsEntity aclDetails;
    public final List circles;
    public final List members;
    public final List strings;
    public final ClientLoggedRhsComponentEntity rhsComponent;

    /**
     * Stores every reference as given; the nested entities and lists are not copied.
     */
    public ClientActionDataEntity(Set fieldIds, int versionCode, ClientAclDetailsEntity aclDetails, List circles, List members, List strings, ClientLoggedRhsComponentEntity rhsComponent) {
        this.fieldIds = fieldIds;
        this.versionCode = versionCode;
        this.aclDetails = aclDetails;
        this.circles = circles;
        this.members = members;
        this.strings = strings;
        this.rhsComponent = rhsComponent;
    }

    /**
     * Fills versionCode with 1.
     */
    public ClientActionDataEntity(Set fieldIds, ClientAclDetailsEntity aclDetails, List circles, List members, List strings, ClientLoggedRhsComponentEntity rhsComponent) {
        this(fieldIds, 1, aclDetails, circles, members, strings, rhsComponent);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Flags are passed on, as this model nests parcelable aclDetails and rhsComponent objects.
        ClientActionDataCreator.writeToParcel(this, dest, flags);
    }
}
