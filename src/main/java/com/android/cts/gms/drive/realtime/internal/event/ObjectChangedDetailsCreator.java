/*
 * Serializes ObjectChangedDetails as a SafeParcel object, with version code, object index and
 * value index as fields 1, 2 and 3, and parses that layout back. Reading scans field headers until
 * the end position taken from the object header. Fields may therefore arrive in any order, and any
 * that are not present keep the value 0.
 */
package com.android.cts.gms.drive.realtime.internal.event;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ObjectChangedDetailsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int versionCode = 0;
        int objectIndex = 0;
        int valueIndex = 0;
        int size = SafeParcelReader.readHeader(parcel);
        while (parcel.dataPosition() < size) {
            int param = parcel.readInt();
            // Only the low 16 bits select the field; e.g. a header whose low half is 3 sets
            // valueIndex, and an id such as 4 is skipped.
            switch ((char) param) {
                case 1:
                    versionCode = SafeParcelReader.readIntField(parcel, param);
                    break;
                case 2:
                    objectIndex = SafeParcelReader.readIntField(parcel, param);
                    break;
                case 3:
                    valueIndex = SafeParcelReader.readIntField(parcel, param);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, param);
                    break;
            }
        }
        // Any position other than exactly the end means the last field overran the object, so
        // parsing fails rather than returning partial data.
        if (parcel.dataPosition() == size) {
            return new ObjectChangedDetails(versionCode, objectIndex, valueIndex);
        }
        throw new SafeParcelReadException("Overread allowed size end=" + size, parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ObjectChangedDetails[size];
    }

    static void writeObjectChangedDetails(ObjectChangedDetails details, Parcel parcel) {
        int headerPosition = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1, details.versionCode);
        SafeParcelWriter.writeInt(parcel, 2, details.objectIndex);
        SafeParcelWriter.writeInt(parcel, 3, details.valueIndex);
        SafeParcelWriter.finishObjectHeader(parcel, headerPosition);
    }
}
