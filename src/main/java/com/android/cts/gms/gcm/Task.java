package com.android.cts.gms.gcm;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A task for the GcmNetworkManager: which service runs it under which tag, and how.
 */
public abstract class Task implements Parcelable {
    final String serviceName;
    final String tag;
    final boolean updateCurrent;
    final boolean persisted;
    final int requiredNetwork;

    Task(TaskBuilderBase builder) {
        this.serviceName = builder.serviceName;
        this.tag = builder.tag;
        this.updateCurrent = builder.updateCurrent;
        this.persisted = builder.persisted;
        this.requiredNetwork = builder.requiredNetwork;
    }

    /**
     * Reads the fields in the order writeToParcel writes them; both must change together.
     */
    Task(Parcel parcel) {
        this.serviceName = parcel.readString();
        this.tag = parcel.readString();
        // Booleans travel as ints: 1 is true, any other value false.
        this.updateCurrent = parcel.readInt() == 1;
        this.persisted = parcel.readInt() == 1;
        this.requiredNetwork = parcel.readInt();
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.serviceName);
        parcel.writeString(this.tag);
        parcel.writeInt(this.updateCurrent ? 1 : 0);
        parcel.writeInt(this.persisted ? 1 : 0);
        parcel.writeInt(this.requiredNetwork);
    }
}
