package com.android.cts.gms.plus.service.v2whitelisted.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;
import java.util.Set;

/** A plus server model read and written as a safe parcel; the safe-parcel layout is in PeopleListCreator. */
public class PeopleList implements Parcelable {
    /**
     * Must remain a public static field named CREATOR for Android to unparcel a PeopleList.
     */
    public static final PeopleListCreator CREATOR = new PeopleListCreator();

    public final Set setFieldIds;
    public final int type;
    public final String description;
    public final List contacts;
    public final String ownerId;
    public final String ownerName;
    public final String title;
    public final int count;

    /**
     * contacts and setFieldIds are kept by reference. count is stored as given and is not checked
     * against the size of contacts.
     */
    public PeopleList(Set setFieldIds, int type, String description, List contacts, String ownerId, String ownerName, String title, int count) {
        this.setFieldIds = setFieldIds;
        this.type = type;
        this.description = description;
        this.contacts = contacts;
        this.ownerId = ownerId;
        this.ownerName = ownerName;
        this.title = title;
        this.count = count;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written without flags. PeopleListCreator owns the field order.
        PeopleListCreator.writePeopleList(this, dest);
    }
}
