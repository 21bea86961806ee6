package com.android.cts.gms.phenotype;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

import java.util.Arrays;

/**
 * A snapshot of a package's configuration: its partitions and the tokens it was taken with.
 */
public class Configurations implements SafeParcelable {
    public static final Parcelable.Creator CREATOR = new ConfigurationsCreator();
    final int versionCode;
    public final String serverToken;
    public final String snapshotToken;
    public final Configuration[] configurations;

    /**
     * Takes the layout version as given; the public constructor always passes 1.
     */
    Configurations(int versionCode, String serverToken, String snapshotToken, Configuration[] configurations) {
        this.versionCode = versionCode;
        this.serverToken = serverToken;
        this.snapshotToken = snapshotToken;
        this.configurations = configurations;
    }

    public Configurations(String serverToken, String snapshotToken, Configuration[] configurations) {
        // Objects built in code are always layout version 1.
        this(1, serverToken, snapshotToken, configurations);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Passes the parcel flags on for the nested configurations.
        ConfigurationsCreator.writeToParcel(this, parcel, flags);
    }

    @Override
    public String toString() {
        // Tokens print in full; a null token or a null array prints as "null".
        return "Configurations(" + serverToken + ", " + snapshotToken + ", " + Arrays.toString(configurations) + ")";
    }
}
