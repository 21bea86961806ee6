package com.android.cts.gms.plus.service.v1whitelisted.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;
import java.util.Set;

/** A plus server model read and written as a safe parcel; the safe-parcel layout is in CommentFeedCreator. */
public class CommentFeed implements Parcelable {
    /**
     * Must stay named CREATOR for Android to unparcel this class.
     */
    public static final CommentFeedCreator CREATOR = new CommentFeedCreator();

    public final Set setFields;
    public final int id;
    public final String text;
    public final List items;
    public final String nextPageToken;

    /**
     * Stores the caller's set and list as given, without copying them.
     */
    public CommentFeed(Set setFields, int id, String text, List items, String nextPageToken) {
        this.setFields = setFields;
        this.id = id;
        this.text = text;
        this.items = items;
        this.nextPageToken = nextPageToken;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Flags are not passed on to the creator.
        CommentFeedCreator.writeCommentFeed(this, dest);
    }
}
