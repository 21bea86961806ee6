package com.android.cts.gms.location;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Reads and writes LocationRequest in the safe-parcel field-tagged layout.
 */
public final class LocationRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return fromParcel(parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return new LocationRequest[i];
    }

    public static LocationRequest fromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Absent fields take the no-argument constructor's defaults, except the version code,
        // which stays 0 rather than 1.
        LocationRequest defaults = new LocationRequest();
        int versionCode = 0;
        int priority = defaults.b;
        long interval = defaults.c;
        long expireAt = defaults.expireAt;
        int numUpdates = defaults.numUpdates;
        float smallestDisplacement = defaults.smallestDisplacement;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header are the field id; unknown ids are skipped.
            switch (0xffff & header) {
                case 1:
                    priority = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    interval = SafeParcelReader.readLong(parcel, header);
                    break;
                case 3:
                    expireAt = SafeParcelReader.readLong(parcel, header);
                    break;
                case 4:
                    numUpdates = SafeParcelReader.readInt(parcel, header);
                    break;
                case 5:
                    smallestDisplacement = SafeParcelReader.readFloat(parcel, header);
                    break;
                case 1000:
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Values go straight to the constructor, not through the setters, so a parcel can carry a
        // priority or count the setters would reject. Stopping past end throws instead.
        if (parcel.dataPosition() == end) {
            return new LocationRequest(versionCode, priority, interval, expireAt, numUpdates,
                    smallestDisplacement);
        }
        throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
    }

    static void writeLocationRequest(LocationRequest request, Parcel parcel) {
        // Ids must match fromParcel: 1 priority, 2 interval, 3 expiry time, 4 number of updates, 5
        // displacement, 1000 version. Write order does not matter to the reader.
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1, request.b);
        SafeParcelWriter.writeInt(parcel, 1000, request.versionCode);
        SafeParcelWriter.writeLong(parcel, 2, request.c);
        SafeParcelWriter.writeLong(parcel, 3, request.expireAt);
        SafeParcelWriter.writeInt(parcel, 4, request.numUpdates);
        SafeParcelWriter.writeFloat(parcel, 5, request.smallestDisplacement);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
