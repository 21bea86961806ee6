package com.android.cts.gms.plus.service.v1whitelisted.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Set;

/** A plus server model read and written as a safe parcel; the safe-parcel layout is in PlusAppClientCreator. */
public class PlusAppClient implements Parcelable {
    public static final PlusAppClientCreator CREATOR = new PlusAppClientCreator();

    public final Set setFields;
    public final int versionCode;
    public final String clientId;
    public final String displayName;
    public final String iconUrl;

    /**
     * clientId, displayName and iconUrl are stored as given, with no check. setFields is kept by
     * reference.
     */
    public PlusAppClient(Set setFields, int versionCode, String clientId, String displayName, String iconUrl) {
        this.setFields = setFields;
        this.versionCode = versionCode;
        this.clientId = clientId;
        this.displayName = displayName;
        this.iconUrl = iconUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flags are not passed to the creator.
        PlusAppClientCreator.writeToParcel(this, dest);
    }
}
