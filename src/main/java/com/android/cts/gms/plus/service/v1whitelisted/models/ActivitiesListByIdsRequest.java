package com.android.cts.gms.plus.service.v1whitelisted.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Set;

/** A plus server model read and written as a safe parcel; the safe-parcel layout is in ActivitiesListByIdsRequestCreator. */
public class ActivitiesListByIdsRequest implements Parcelable {
    public static final ActivitiesListByIdsRequestCreator CREATOR = new ActivitiesListByIdsRequestCreator();

    public final Set presentFields;
    public final int versionCode;

    /**
     * Holds only the set of present fields and the version; there are no data fields.
     */
    public ActivitiesListByIdsRequest(Set presentFields, int versionCode) {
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
        ActivitiesListByIdsRequestCreator.writeToParcel(this, dest);
    }
}
