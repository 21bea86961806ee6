package com.android.cts.gms.car;

import android.os.Parcel;
import android.os.Parcelable;

/** What the car's instrument cluster can show, sent as a parcel (its contents are not read here). */
public class CarInstrumentClusterInfo implements Parcelable {
    public static final Parcelable.Creator<CarInstrumentClusterInfo> CREATOR =
            new Parcelable.Creator<CarInstrumentClusterInfo>() {
                @Override
                public CarInstrumentClusterInfo createFromParcel(Parcel parcel) {
                    // Reads nothing, matching writeToParcel, which writes nothing. A field added
                    // later must be written and read in the same order.
                    return new CarInstrumentClusterInfo();
                }

                @Override
                public CarInstrumentClusterInfo[] newArray(int size) {
                    return new CarInstrumentClusterInfo[size];
                }
            };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {}
}
