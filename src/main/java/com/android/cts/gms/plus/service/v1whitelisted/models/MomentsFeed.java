package com.android.cts.gms.plus.service.v1whitelisted.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;
import java.util.Set;

/** A plus server model read and written as a safe parcel; the safe-parcel layout is in MomentsFeedCreator. */
public class MomentsFeed implements Parcelable {
    public static final MomentsFeedCreator CREATOR = new MomentsFeedCreator();

    public final Set indicatorSet;
    public final int versionCode;
    public final List items;
    public final String nextPageToken;
    public final String etag;

    /**
     * items is a raw List kept by reference. Its element type is not checked here.
     */
    public MomentsFeed(Set indicatorSet, int versionCode, List items, String nextPageToken, String etag) {
        this.indicatorSet = indicatorSet;
        this.versionCode = versionCode;
        this.items = items;
        this.nextPageToken = nextPageToken;
        this.etag = etag;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flags are not passed to the creator.
        MomentsFeedCreator.writeToParcel(this, dest);
    }
}
