package com.android.cts.gms.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Reads and writes VisibleRegion as a safe-parcel object: the version, the four corners, then the
 * bounds (fields 1 to 6).
 */
public final class VisibleRegionCreator implements Parcelable.Creator {
    static void writeVisibleRegion(VisibleRegion region, Parcel parcel, int flags) {
        // The start is kept so the finish call can fill in the object's length. The ids written
        // must match those the reader dispatches on.
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1, region.versionCode);
        // Corners go as ids 2 to 5 in the order nearLeft, nearRight, farLeft, farRight.
        SafeParcelWriter.writeParcelable(parcel, 2, region.nearLeft, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 3, region.nearRight, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 4, region.farLeft, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 5, region.farRight, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 6, region.latLngBounds, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    public static VisibleRegion readVisibleRegion(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // A field that never appears stays 0 or null, and a repeated id overwrites the earlier
        // value.
        int versionCode = 0;
        LatLng[] corners = new LatLng[4];
        LatLngBounds bounds = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits hold the field id. For example, header 0x00080003 gives id 3.
            int id = header & 0xffff;
            if (id == 1) {
                versionCode = SafeParcelReader.readInt(parcel, header);
            } else if (id >= 2 && id <= 5) {
                // Ids 2 to 5 map to slots 0 to 3, so id 3 fills corners[1], nearRight. That order
                // must match the constructor call below.
                corners[id - 2] = (LatLng) SafeParcelReader.createParcelable(parcel, header, LatLng.CREATOR);
            } else if (id == 6) {
                bounds = (LatLngBounds) SafeParcelReader.createParcelable(parcel, header,
                        LatLngBounds.CREATOR);
            } else {
                // Fields with other ids are skipped, so extra fields do not stop the read.
                SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // Ending anywhere but exactly at the object's end is an error.
        if (parcel.dataPosition() != end) {
            throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
        }
        return new VisibleRegion(versionCode, corners[0], corners[1], corners[2], corners[3], bounds);
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return readVisibleRegion(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return new VisibleRegion[size];
    }
}
