/*
 * Serialises FieldMappingDictionary.FieldMapPair, a field name joined with its
 * FastJsonResponse.Field, to and from the safe-parcel layout. Reading loops over tagged ids 1 to 3
 * until the header's end and then builds the pair. Field 3 is decoded by Field.CREATOR, so reading
 * a pair includes a full nested Field read. writeToParcel emits the same ids and passes the flags
 * value down to the nested Field.
 */
package com.android.cts.gms.common.server.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

public final class FieldMapPairCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Defaults stand in for missing ids: a parcel without id 3 yields a pair whose field is
        // null.
        FastJsonResponse.Field field = null;
            String fieldName = null;
            int versionCode = 0;
            while (parcel.dataPosition() < end) {
                int readInt = parcel.readInt();
                // the low 16 bits of a field header hold the field id
                switch (65535 & readInt) {
                    case 1:
                        versionCode = SafeParcelReader.readInt(parcel, readInt);
                        break;
                    case 2:
                        fieldName = SafeParcelReader.createString(parcel, readInt);
                        break;
                    case 3:
                        field = (FastJsonResponse.Field) SafeParcelReader.createParcelable(parcel, readInt, FastJsonResponse.Field.CREATOR);
                        break;
                    default:
                        SafeParcelReader.skipUnknownField(parcel, readInt);
                        break;
                }
            }
            // Only an exact landing on end returns a pair; overshooting end raises
            // SafeParcelReadException.
            if (parcel.dataPosition() == end) {
                return new FieldMappingDictionary.FieldMapPair(versionCode, fieldName, field);
            }
            throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return new FieldMappingDictionary.FieldMapPair[i];
    }

    /**
     * The value i is the Parcelable flags value; it is forwarded only to the nested Field write.
     */
    static void writeToParcel(FieldMappingDictionary.FieldMapPair fieldMapPair, Parcel parcel, int i) {
        int header = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1, fieldMapPair.versionCode);
        SafeParcelWriter.writeString(parcel, 2, fieldMapPair.fieldName, false);
        SafeParcelWriter.writeParcelable(parcel, 3, fieldMapPair.field, i, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
