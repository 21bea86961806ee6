/*
 * Reads and writes SafeParcelResponse in the safe-parcel layout: a version (id 1), the response's
 * raw data as a nested Parcel (id 2), and an optional FieldMappingDictionary (id 3).
 * createFromParcel simply forwards to the static fromParcel, which other code can call directly
 * with a Parcel. On write, the response's creationType decides whether the dictionary is sent:
 * type 0 writes null, and types 1 and 2 write the stored dictionary.
 */
package com.android.cts.gms.common.server.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

public final class SafeParcelResponseCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return fromParcel(parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return new SafeParcelResponse[i];
    }

    /**
     * Missing ids keep their defaults, so a parcel without id 3 gives a response with a null
     * dictionary. The position must land exactly on end, or a SafeParcelReadException is thrown.
     */
    public static SafeParcelResponse fromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int versionCode = 0;
        Parcel dataParcel = null;
            FieldMappingDictionary fieldMappingDictionary = null;
            while (parcel.dataPosition() < end) {
                int readInt = parcel.readInt();
                // the low 16 bits of a field header hold the field id
                switch (65535 & readInt) {
                    case 1:
                        versionCode = SafeParcelReader.readInt(parcel, readInt);
                        break;
                    case 2:
                        // The data is kept as its own Parcel rather than decoded here.
                        dataParcel = SafeParcelReader.createParcel(parcel, readInt);
                        break;
                    case 3:
                        fieldMappingDictionary = (FieldMappingDictionary) SafeParcelReader.createParcelable(parcel, readInt, FieldMappingDictionary.CREATOR);
                        break;
                    default:
                        SafeParcelReader.skipUnknownField(parcel, readInt);
                        break;
                }
            }
            if (parcel.dataPosition() == end) {
                return new SafeParcelResponse(versionCode, dataParcel, fieldMappingDictionary);
            }
            throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
    }

    /**
     * The value i is the Parcelable flags value; it reaches only the dictionary write.
     */
    static void writeToParcel(SafeParcelResponse safeParcelResponse, Parcel parcel, int i) {
        int header = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1, safeParcelResponse.versionCode);
        SafeParcelWriter.writeParcel(parcel, 2, safeParcelResponse.getParcel(), false);
        FieldMappingDictionary fieldMappingDictionary;
        // Any creationType other than 0, 1 or 2 throws IllegalStateException after fields 1 and 2
        // are already in the parcel, so no dictionary field follows them.
        switch (safeParcelResponse.creationType) {
            case 0:
                fieldMappingDictionary = null;
                break;
            case 1:
                fieldMappingDictionary = safeParcelResponse.fieldMappingDictionary;
                break;
            case 2:
                fieldMappingDictionary = safeParcelResponse.fieldMappingDictionary;
                break;
            default:
                StringBuilder sb = new StringBuilder(26);
                sb.append("Invalid creation type: ");
                sb.append(safeParcelResponse.creationType);
                throw new IllegalStateException(sb.toString());
        }
        SafeParcelWriter.writeParcelable(parcel, 3, fieldMappingDictionary, i, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
