package com.android.cts.gms.plus.service.v1whitelisted.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Set;

/** A plus server model read and written as a safe parcel; the safe-parcel layout is in MediaBatchSearchResponseCreator. */
public class MediaBatchSearchResponse implements Parcelable {
    public static final MediaBatchSearchResponseCreator CREATOR = new MediaBatchSearchResponseCreator();

    public final Set indicatorSet;
    public final int versionCode;

    /**
     * This model holds only its indicator set and version, so the creator writes nothing else for
     * it.
     */
    public MediaBatchSearchResponse(Set indicatorSet, int versionCode) {
        this.indicatorSet = indicatorSet;
        this.versionCode = versionCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flags are not passed to the creator.
        MediaBatchSearchResponseCreator.writeToParcel(this, dest);
    }
}
