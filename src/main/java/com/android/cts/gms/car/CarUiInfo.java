/*
 * Parcelable description of the car's input hardware, whether it has a rotary controller and a
 * touchscreen, serialized by CarUiInfoCreator and printable through toString.
 */
package com.android.cts.gms.car;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

public class CarUiInfo implements SafeParcelable {
    public static final Parcelable.Creator CREATOR =
            new CarUiInfoCreator();
    boolean hasRotaryController;
    boolean hasTouchscreen;
    final int version;

    /**
     * Package-private like the other constructor, so only code in this package builds instances;
     * this form takes the version explicitly, the other fixes it at 1.
     */
    CarUiInfo(int version, boolean hasRotaryController, boolean hasTouchscreen) {
        this.version = version;
        this.hasRotaryController = hasRotaryController;
        this.hasTouchscreen = hasTouchscreen;
    }

    CarUiInfo(boolean hasRotaryController, boolean hasTouchscreen) {
        this.version = 1;
        this.hasRotaryController = hasRotaryController;
        this.hasTouchscreen = hasTouchscreen;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        CarUiInfoCreator.write(this, out);
    }

    public String toString() {
        return String.format("CarUiInfo (hasRotaryController: %b, hasTouchscreen: %b)",
            this.hasRotaryController, this.hasTouchscreen);
    }
}
