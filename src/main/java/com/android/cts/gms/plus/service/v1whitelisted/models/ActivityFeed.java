package com.android.cts.gms.plus.service.v1whitelisted.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;
import java.util.Set;

/** A plus server model read and written as a safe parcel; the safe-parcel layout is in ActivityFeedCreator. */
public class ActivityFeed implements Parcelable {
    /**
     * Android finds the unparceling creator through this exact public static field name, so
     * renaming it breaks reading.
     */
    public static final ActivityFeedCreator CREATOR = new ActivityFeedCreator();

    public final Set setFields;
    public final int versionCode;
    public final List items;

    public ActivityFeed(Set setFields, int versionCode, List items) {
        this.setFields = setFields;
        this.versionCode = versionCode;
        this.items = items;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Flags are not passed on to the creator.
        ActivityFeedCreator.writeActivityFeed(this, dest);
    }
}
