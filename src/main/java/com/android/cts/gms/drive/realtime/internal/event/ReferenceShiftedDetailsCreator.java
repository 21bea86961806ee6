/*
 * Carries a ReferenceShiftedDetails through a Parcel as five safe-parcel fields: the version code,
 * two strings and two ints. createFromParcel reads fields by id up to the object's end, keeps 0 or
 * null for any that are missing, and rejects data that overruns that end. writeToParcel writes ids
 * 1 to 5 in order inside one header. ParcelableEvent nests these details under its id 14.
 */
package com.android.cts.gms.drive.realtime.internal.event;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ReferenceShiftedDetailsCreator implements Parcelable.Creator {
    public ReferenceShiftedDetailsCreator() {
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        String targetId = null;
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        int versionCode = 0;
        int oldIndex = 0;
        String sourceId = null;
        int newIndex = 0;
        // Ids 4 and 5 both hold ints. If the writer and this switch swapped them, oldIndex and
        // newIndex would be silently exchanged rather than the read failing.
        while (parcel.dataPosition() < validateObjectHeader) {
            int readInt = parcel.readInt();
            // the low 16 bits of the header hold the field id
            switch (0xffff & readInt) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 2:
                    sourceId = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 3:
                    targetId = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 4:
                    oldIndex = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 5:
                    newIndex = SafeParcelReader.readInt(parcel, readInt);
                    break;
                default:
                    // Unknown ids are skipped, so extra fields from another writer do not stop the
                    // read.
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // An exact match with the end is the only path that returns details; any overrun throws
        // below.
        if (parcel.dataPosition() == validateObjectHeader) {
            return new ReferenceShiftedDetails(versionCode, sourceId, targetId, oldIndex, newIndex);
        }
        throw new SafeParcelReadException("Overread allowed size end=" + validateObjectHeader, parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ReferenceShiftedDetails[i];
    }

    /**
     * Takes no flags argument because every field is a primitive or a string. The id for each
     * value must match the case that reads it.
     */
    static void writeToParcel(ReferenceShiftedDetails referenceShiftedDetails, Parcel parcel) {
        // opens the object header; the returned position is needed to close it
        int beginObjectHeader = SafeParcelWriter.a(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1, referenceShiftedDetails.versionCode);
        SafeParcelWriter.writeString(parcel, 2, referenceShiftedDetails.sourceId, false);
        SafeParcelWriter.writeString(parcel, 3, referenceShiftedDetails.targetId, false);
        SafeParcelWriter.writeInt(parcel, 4, referenceShiftedDetails.oldIndex);
        SafeParcelWriter.writeInt(parcel, 5, referenceShiftedDetails.newIndex);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
