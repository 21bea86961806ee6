package com.android.cts.gms.herrevad;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

/**
 * One network quality report that a client submits to the network quality service: seven fields
 * written under the ids 1 to 7 by NetworkQualityReportCreator.
 */
public final class NetworkQualityReport implements SafeParcelable {
    /**
     * Parcel finds the unmarshaller through this public static field named CREATOR. It must read
     * the same ids 1 to 7 that writeReport writes.
     */
    public static final Parcelable.Creator CREATOR = new NetworkQualityReportCreator();
    public final int intField1;
    public final int intField2;
    public final long longField3;
    public final long longField4;
    public final long longField5;
    public final int intField6;
    public final Bundle extras;

    public NetworkQualityReport(int intField1, int intField2, long longField3, long longField4,
            long longField5, int intField6, Bundle extras) {
        this.intField1 = intField1;
        this.intField2 = intField2;
        this.longField3 = longField3;
        this.longField4 = longField4;
        this.longField5 = longField5;
        this.intField6 = intField6;
        this.extras = extras;
    }

    @Override
    public int describeContents() {
        // The report holds no file descriptors, so there are no special contents to flag.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The field layout lives only in the creator, so writing and reading change together
        // there.
        NetworkQualityReportCreator.writeReport(this, parcel);
    }
}
