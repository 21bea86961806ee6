package com.android.cts.gms.plus.service.v1whitelisted.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;
import java.util.Set;

/** A plus server model read and written as a safe parcel; the safe-parcel layout is in CircleFeedCreator. */
public class CircleFeed implements Parcelable {
    /**
     * Must stay named CREATOR for Android to unparcel this class.
     */
    public static final CircleFeedCreator CREATOR = new CircleFeedCreator();

    public final Set fieldIds;
    public final int versionCode;
    public final String etag;
    public final List items;
    public final String nextPageToken;

    /**
     * Here the set is called fieldIds; it is stored as given, as is the list.
     */
    public CircleFeed(Set fieldIds, int versionCode, String etag, List items, String nextPageToken) {
        this.fieldIds = fieldIds;
        this.versionCode = versionCode;
        this.etag = etag;
        this.items = items;
        this.nextPageToken = nextPageToken;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        CircleFeedCreator.writeToParcel(this, dest);
    }
}
