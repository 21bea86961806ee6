package com.android.cts.gms.plus.service.v1whitelisted.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;
import java.util.Set;

/** A plus server model read and written as a safe parcel; the safe-parcel layout is in PeopleFeedCreator. */
public class PeopleFeed implements Parcelable {
    public static final PeopleFeedCreator CREATOR = new PeopleFeedCreator();

    public final Set presentFields;
    public final int versionCode;
    public final String title;
    public final List people;
    public final String nextPageToken;
    public final int totalItems;

    /**
     * totalItems is stored apart from people. Nothing here ties it to people.size(), so a feed
     * that has a next page token can hold fewer people than totalItems.
     */
    public PeopleFeed(Set presentFields, int versionCode, String title, List people, String nextPageToken, int totalItems) {
        this.presentFields = presentFields;
        this.versionCode = versionCode;
        this.title = title;
        this.people = people;
        this.nextPageToken = nextPageToken;
        this.totalItems = totalItems;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flags are not passed to the creator.
        PeopleFeedCreator.writePeopleFeed(this, dest);
    }
}
