package com.android.cts.gms.plus.service.v1whitelisted.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Set;

/** A plus server model read and written as a safe parcel; the safe-parcel layout is in LoggedCircleEntityCreator. */
public class LoggedCircleEntity implements Parcelable {
    /**
     * One shared creator reads and writes every instance, so the parcel's field ids and order are
     * kept in LoggedCircleEntityCreator.
     */
    public static final LoggedCircleEntityCreator CREATOR = new LoggedCircleEntityCreator();

    public final Set setFields;
    public final int id;

    public LoggedCircleEntity(Set setFields, int id) {
        this.setFields = setFields;
        this.id = id;
    }

    @Override
    public int describeContents() {
        // Nothing here is a file descriptor, so the content flags are always 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flags are not passed to the creator.
        LoggedCircleEntityCreator.writeLoggedCircleEntity(this, dest);
    }
}
