package com.android.cts.gms.plus.service.v1whitelisted.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;
import java.util.Set;

/** A plus server model read and written as a safe parcel; the safe-parcel layout is in AudiencesFeedCreator. */
public class AudiencesFeed implements Parcelable {
    /**
     * Must stay named CREATOR for Android to unparcel this class.
     */
    public static final AudiencesFeedCreator CREATOR = new AudiencesFeedCreator();

    public final Set setFields;
    public final int versionCode;
    public final String kind;
    public final List items;
    public final String nextPageToken;

    /**
     * Stores the caller's set and list as given; neither is copied.
     */
    public AudiencesFeed(Set setFields, int versionCode, String kind, List items, String nextPageToken) {
        this.setFields = setFields;
        this.versionCode = versionCode;
        this.kind = kind;
        this.items = items;
        this.nextPageToken = nextPageToken;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        AudiencesFeedCreator.writeAudiencesFeed(this, dest);
    }
}
