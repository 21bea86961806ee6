package com.android.cts.gms.plus.service.v1whitelisted.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Set;

/** A plus server model read and written as a safe parcel; the safe-parcel layout is in ActivitiesListYoutubeStreamRequestCreator. */
public class ActivitiesListYoutubeStreamRequest implements Parcelable {
    public static final ActivitiesListYoutubeStreamRequestCreator CREATOR = new ActivitiesListYoutubeStreamRequestCreator();

    public final Set presentFields;
    public final int versionCode;

    /**
     * Like ActivitiesListByIdsRequest, it holds only the field set and version. The set is kept as
     * given, not copied.
     */
    public ActivitiesListYoutubeStreamRequest(Set presentFields, int versionCode) {
        this.presentFields = presentFields;
        this.versionCode = versionCode;
    }

    @Override
    public int describeContents() {
        // 0 because nothing in the parcel is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ActivitiesListYoutubeStreamRequestCreator.writeToParcel(this, dest);
    }
}
