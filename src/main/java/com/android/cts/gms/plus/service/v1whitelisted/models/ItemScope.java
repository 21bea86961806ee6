package com.android.cts.gms.plus.service.v1whitelisted.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Set;

/** A plus server model read and written as a safe parcel; the safe-parcel layout is in ItemScopeCreator. */
public class ItemScope implements Parcelable {
    /**
     * Must stay named CREATOR for Android to unparcel this class.
     */
    public static final ItemScopeCreator CREATOR = new ItemScopeCreator();

    public final Set setFields;
    public final int id;
    public final String name;
    public final String description;

    /**
     * Stores the caller's set as given, without copying it.
     */
    public ItemScope(Set setFields, int id, String name, String description) {
        this.setFields = setFields;
        this.id = id;
        this.name = name;
        this.description = description;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Flags are not passed on to the creator.
        ItemScopeCreator.writeItemScope(this, dest);
    }
}
