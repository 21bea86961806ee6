package com.android.cts.gms.location.places.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Reads and writes PlacesParams in the safe-parcel field-tagged layout.
 */
public final class PlacesParamsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return readPlacesParams(parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return new PlacesParams[i];
    }

    public static PlacesParams readPlacesParams(Parcel parcel) {
        // The returned end is the position where this object's fields stop. The loop below must
        // not read past it.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // A field the parcel lacks keeps its default here: null for strings, 0 for ints.
        int versionCode = 0;
        String clientPackageName = null;
        String locale = null;
        String accountName = null;
        String clientId = null;
        String delegatePackageName = null;
        int clientVersion = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header are the field id. For example, 0x000403E8 & 0xffff =
            // 1000 selects versionCode.
            switch (0xffff & header) {
                case 1:
                    clientPackageName = SafeParcelReader.readString(parcel, header);
                    break;
                case 2:
                    locale = SafeParcelReader.readString(parcel, header);
                    break;
                case 3:
                    accountName = SafeParcelReader.readString(parcel, header);
                    break;
                case 4:
                    clientId = SafeParcelReader.readString(parcel, header);
                    break;
                case 5:
                    delegatePackageName = SafeParcelReader.readString(parcel, header);
                    break;
                case 6:
                    clientVersion = SafeParcelReader.readInt(parcel, header);
                    break;
                case 1000:
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    // Unknown ids are skipped, so a parcel with extra fields still reads.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // The reader must end exactly at end. Landing past it means a field ran over its size, and
        // that throws.
        if (parcel.dataPosition() == end) {
            return new PlacesParams(versionCode, clientPackageName, locale, accountName, clientId,
                    delegatePackageName, clientVersion);
        }
        throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
    }

    static void writePlacesParams(PlacesParams params, Parcel parcel) {
        // beginObjectHeader returns the start, which finishObjectHeader needs to close the object.
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        // Field ids must match the cases in readPlacesParams. The write order does not matter,
        // because the reader switches on the id.
        SafeParcelWriter.writeString(parcel, 1, params.clientPackageName, false);
        SafeParcelWriter.writeInt(parcel, 1000, params.versionCode);
        SafeParcelWriter.writeString(parcel, 2, params.locale, false);
        SafeParcelWriter.writeString(parcel, 3, params.accountName, false);
        SafeParcelWriter.writeString(parcel, 4, params.clientId, false);
        SafeParcelWriter.writeString(parcel, 5, params.delegatePackageName, false);
        SafeParcelWriter.writeInt(parcel, 6, params.b);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
