/*
 * Converts NearbyAlertRequest to and from a Parcel as tagged fields inside an object header:
 * transition types under id 1, loitering time under 2, the filter under 3 and the version under
 * 1000. The reader walks headers until the object's end and matches each by id, while Android
 * reaches it through createFromParcel and newArray.
 */
package com.android.cts.gms.location.places;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

public final class NearbyAlertRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return readNearbyAlertRequest(parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return new NearbyAlertRequest[i];
    }

    /**
     * Fields may arrive in any order because each is matched by id; absent fields keep the
     * defaults set here: transitionTypes 0, versionCode 0, loiteringTimeMillis -1 and a null
     * filter.
     */
    public static NearbyAlertRequest readNearbyAlertRequest(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int transitionTypes = 0;
        int versionCode = 0;
        int loiteringTimeMillis = -1;
        PlaceFilter placeFilter = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Only the low 16 bits of a header pick the field, so a header of 0x00050003 masks to
            // 3 and selects the PlaceFilter.
            switch (0xffff & header) {
                case 1:
                    transitionTypes = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    loiteringTimeMillis = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    placeFilter = (PlaceFilter) SafeParcelReader.createParcelable(parcel, header, PlaceFilter.CREATOR);
                    break;
                case 1000:
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    // Unrecognized ids are skipped rather than rejected, so a parcel with extra
                    // fields still reads.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Stopping anywhere but exactly at end means a field ran past the object's boundary, and
        // the read fails with SafeParcelReadException naming end.
        if (parcel.dataPosition() != end) {
            StringBuilder stringBuilder = new StringBuilder(37);
            stringBuilder.append("Overread allowed size end=");
            stringBuilder.append(end);
            throw new SafeParcelReadException(stringBuilder.toString(), parcel);
        }
        return new NearbyAlertRequest(versionCode, transitionTypes, loiteringTimeMillis, placeFilter);
    }

    static void writeNearbyAlertRequest(NearbyAlertRequest nearbyAlertRequest, Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1, nearbyAlertRequest.transitionTypes);
        SafeParcelWriter.writeInt(parcel, 1000, nearbyAlertRequest.versionCode);
        SafeParcelWriter.writeInt(parcel, 2, nearbyAlertRequest.loiteringTimeMillis);
        SafeParcelWriter.writeParcelable(parcel, 3, nearbyAlertRequest.filter, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
