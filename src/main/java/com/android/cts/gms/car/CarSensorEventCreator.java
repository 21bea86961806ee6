/*
 * Rebuilds CarSensorEvent objects from a Parcel in SafeParcel form and writes them back out.
 * createFromParcel reads the object header to learn where the object ends, then reads field
 * headers up to that point, dispatching on the field id in the low 16 bits of each header.
 * writeCarSensorEvent emits the same ids between beginObjectHeader and finishObjectHeader, so the
 * two methods must agree on every id.
 */
package com.android.cts.gms.car;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

public final class CarSensorEventCreator implements Parcelable.Creator
{
    public CarSensorEventCreator()
    {
    }

    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        byte[] byteValues = null;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        float[] floatValues = null;
        int sensorType = 0;
        long timestamp = 0L;
        int versionCode = 0;
        // Fields may arrive in any order. Absent ones keep their defaults (0 or null), and unknown
        // ids are skipped past using their header.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((0xffff & header)) {
                case 1:
                    sensorType = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    timestamp = SafeParcelReader.readLong(parcel, header);
                    break;
                case 3:
                    floatValues = SafeParcelReader.createFloatArray(parcel, header);
                    break;
                case 4:
                    byteValues = SafeParcelReader.createByteArray(parcel, header);
                    break;
                case 1000:
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // The read must stop exactly at end. If a field ran past it, SafeParcelReadException
        // reports the end offset.
        if (parcel.dataPosition() == end) {
            return new CarSensorEvent(versionCode, sensorType, timestamp, floatValues, byteValues);
        } else {
            throw new SafeParcelReadException(new StringBuilder(37).append("Overread allowed size end=").append(end).toString(), parcel);
        }
    }

    @Override
    public final Object[] newArray(int size)
    {
        return new CarSensorEvent[size];
    }

    static void writeCarSensorEvent(CarSensorEvent event, Parcel parcel)
    {
        // The ids written here must match the switch cases in createFromParcel. The write order
        // differs from the case order, but the reader does not depend on order. The returned
        // position is handed to finishObjectHeader.
        int headerPosition = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1, event.sensorType);
        SafeParcelWriter.writeInt(parcel, 1000, event.versionCode);
        SafeParcelWriter.writeLong(parcel, 2, event.timestamp);
        SafeParcelWriter.writeFloatArray(parcel, 3, event.floatValues, false);
        SafeParcelWriter.writeByteArray(parcel, 4, event.byteValues, false);
        SafeParcelWriter.finishObjectHeader(parcel, headerPosition);
        return;
    }
}
