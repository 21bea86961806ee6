package com.android.cts.gms.car;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

/** One reading of a car sensor: its type, time, and float or byte values. */
public class CarSensorEvent implements SafeParcelable {
    /**
     * The parcel layout lives in CarSensorEventCreator, which both creates events and writes them.
     */
    public static final Parcelable.Creator CREATOR = new CarSensorEventCreator();
    final int versionCode;
    public final int sensorType;
    public final long timestamp;
    public final float[] floatValues;
    public final byte[] byteValues;

    /**
     * The arrays are stored as given, not copied. Since they are public fields, any holder of the
     * event can change their contents.
     */
    CarSensorEvent(int versionCode, int sensorType, long timestamp, float[] floatValues, byte[] byteValues) {
        this.versionCode = versionCode;
        this.sensorType = sensorType;
        this.timestamp = timestamp;
        this.floatValues = floatValues;
        this.byteValues = byteValues;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        // Writing is delegated so that the layout is defined in one place, next to the reader in
        // CarSensorEventCreator.
        CarSensorEventCreator.writeCarSensorEvent(this, out);
    }
}
