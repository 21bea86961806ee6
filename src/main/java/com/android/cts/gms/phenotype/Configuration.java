package com.android.cts.gms.phenotype;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

import java.util.Arrays;

/**
 * The flags of one partition of a package's configuration.
 */
public class Configuration implements SafeParcelable {
    public static final Parcelable.Creator CREATOR = new ConfigurationCreator();
    final int versionCode;
    public final int partitionId;
    public final Flag[] flags;

    /**
     * versionCode is the layout version read back from a parcel by the creator.
     */
    Configuration(int versionCode, int partitionId, Flag[] flags) {
        this.versionCode = versionCode;
        this.partitionId = partitionId;
        this.flags = flags;
    }

    public Configuration(int partitionId, Flag[] flags) {
        // Objects built in code are always layout version 1.
        this(1, partitionId, flags);
    }

    @Override
    public int describeContents() {
        // Holds no file descriptors, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ConfigurationCreator.writeToParcel(this, parcel, flags);
    }

    @Override
    public String toString() {
        // A null flags array prints as "null".
        return "Configuration(" + partitionId + ", " + Arrays.toString(flags) + ")";
    }
}
