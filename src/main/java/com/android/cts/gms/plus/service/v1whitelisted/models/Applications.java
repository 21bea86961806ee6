package com.android.cts.gms.plus.service.v1whitelisted.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;
import java.util.Set;

/** A plus server model read and written as a safe parcel; the safe-parcel layout is in ApplicationsCreator. */
public class Applications implements Parcelable {
    /**
     * Must stay named CREATOR for Android to unparcel this class.
     */
    public static final ApplicationsCreator CREATOR = new ApplicationsCreator();

    public final Set setFields;
    public final int versionCode;
    public final List items;
    public final String nextPageToken;

    /**
     * Stores the caller's set and list as given, without copying them.
     */
    public Applications(Set setFields, int versionCode, List items, String nextPageToken) {
        this.setFields = setFields;
        this.versionCode = versionCode;
        this.items = items;
        this.nextPageToken = nextPageToken;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ApplicationsCreator.writeApplications(this, dest);
    }
}
