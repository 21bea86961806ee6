package com.android.cts.gms.plus.service.v1whitelisted.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Set;

/** A plus server model read and written as a safe parcel; the safe-parcel layout is in ClientOzEventEntityCreator. */
public class ClientOzEventEntity implements Parcelable {
    /**
     * Must stay named CREATOR for Android to unparcel this class.
     */
    public static final ClientOzEventEntityCreator CREATOR = new ClientOzEventEntityCreator();

    public final Set requiredFields;
    public final int versionCode;
    public final ClientActionDataEntity actionData;
    /**
     * A long, so values past 2^31-1 survive.
     */
    public final long timestamp;
    public final OzEventEntity event;

    public ClientOzEventEntity(Set requiredFields, int versionCode, ClientActionDataEntity actionData, long timestamp, OzEventEntity event) {
        this.requiredFields = requiredFields;
        this.versionCode = versionCode;
        this.actionData = actionData;
        this.timestamp = timestamp;
        this.event = event;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Flags are passed on, as this model nests parcelable actionData and event objects.
        ClientOzEventEntityCreator.writeClientOzEventEntityToParcel(this, dest, flags);
    }
}
