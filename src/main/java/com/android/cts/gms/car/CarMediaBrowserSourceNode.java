package com.android.cts.gms.car;

import android.os.Parcel;
import android.os.Parcelable;

/** A source node of the car's media browser, sent as a parcel (its contents are not read here). */
public class CarMediaBrowserSourceNode implements Parcelable {
    /**
     * createFromParcel reads nothing from the parcel, which matches writeToParcel writing nothing.
     * A new field must be written there and read here, in the same order.
     */
    public static final Parcelable.Creator<CarMediaBrowserSourceNode> CREATOR =
            new Parcelable.Creator<CarMediaBrowserSourceNode>() {
                @Override
                public CarMediaBrowserSourceNode createFromParcel(Parcel parcel) {
                    return new CarMediaBrowserSourceNode();
                }

                @Override
                public CarMediaBrowserSourceNode[] newArray(int size) {
                    return new CarMediaBrowserSourceNode[size];
                }
            };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes no bytes at all. Any field added later must also be read in createFromParcel, in the
     * same order.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {}
}
