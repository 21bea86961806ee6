package com.android.cts.gms.plus.service.v1whitelisted.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Set;

/** A plus server model read and written as a safe parcel; the safe-parcel layout is in MediaCreator. */
public class Media implements Parcelable {
    public static final MediaCreator CREATOR = new MediaCreator();

    public final Set indicatorSet;
    public final int versionCode;
    public final String url;

    /**
     * The set and url are kept as given. Nothing here stops url from being null.
     */
    public Media(Set indicatorSet, int versionCode, String url) {
        this.indicatorSet = indicatorSet;
        this.versionCode = versionCode;
        this.url = url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flags are not passed to the creator.
        MediaCreator.writeToParcel(this, dest);
    }
}
