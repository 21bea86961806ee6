package com.android.cts.gms.plus.service.v1whitelisted.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Set;

/** A plus server model read and written as a safe parcel; the safe-parcel layout is in LoggedCircleMemberEntityCreator. */
public class LoggedCircleMemberEntity implements Parcelable {
    public static final LoggedCircleMemberEntityCreator CREATOR = new LoggedCircleMemberEntityCreator();

    public final Set setFields;
    public final int id;
    public final String name;
    public final String role;
    public final String contact;

    /**
     * Every value is stored as given with no check. setFields is kept by reference, so later
     * changes to the caller's set show in this entity.
     */
    public LoggedCircleMemberEntity(Set setFields, int id, String name, String role, String contact) {
        this.setFields = setFields;
        this.id = id;
        this.name = name;
        this.role = role;
        this.contact = contact;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The creator owns the layout. The flags are not passed on.
        LoggedCircleMemberEntityCreator.writeLoggedCircleMemberEntity(this, dest);
    }
}
