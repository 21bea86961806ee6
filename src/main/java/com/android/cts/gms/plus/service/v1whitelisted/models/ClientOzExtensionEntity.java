package com.android.cts.gms.plus.service.v1whitelisted.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;
import java.util.Set;

/** A plus server model read and written as a safe parcel; the safe-parcel layout is in ClientOzExtensionEntityCreator. */
public class ClientOzExtensionEntity implements Parcelable {
    /**
     * Must stay named CREATOR for Android to unparcel this class.
     */
    public static final ClientOzExtensionEntityCreator CREATOR = new ClientOzExtensionEntityCreator();

    public final Set requiredFields;
    public final int versionCode;
    public final String type;
    public final List items;
    public final String description;
    public final String label;
    /**
     * A long, so values past 2^31-1 survive.
     */
    public final long timestamp;

    /**
     * Stores the caller's set and list as given, without copying them.
     */
    public ClientOzExtensionEntity(Set requiredFields, int versionCode, String type, List items, String description, String label, long timestamp) {
        this.requiredFields = requiredFields;
        this.versionCode = versionCode;
        this.type = type;
        this.items = items;
        this.description = description;
        this.label = label;
        this.timestamp = timestamp;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Flags are not passed on to the creator.
        ClientOzExtensionEntityCreator.writeClientOzExtensionEntityToParcel(this, dest);
    }
}
