package com.android.cts.gms.drive.realtime.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * {@code Parcelable.Creator} for {@link ParcelableIndexReference}: field 1 versionCode, field 2 indexName, field 3 indexId, field 4 isAscending.
 */
public final class ParcelableIndexReferenceCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int versionCode = 0;
        String indexName = null;
        int indexId = 0;
        // Defaults for absent fields: version 0, name null, id 0, not ascending.
        boolean isAscending = false;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of each header hold the field number. Unknown fields are skipped, so
            // parcels carrying extra fields still read.
            switch (65535 & header) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    indexName = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    indexId = SafeParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    isAscending = SafeParcelReader.readBoolean(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Reading must stop exactly at end; going past it means a field's size was wrong, and the
        // parcel is rejected.
        if (parcel.dataPosition() == end) {
            return new ParcelableIndexReference(versionCode, indexName, indexId, isAscending);
        }
        throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ParcelableIndexReference[size];
    }

    static void writeIndexReference(ParcelableIndexReference value, Parcel parcel) {
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        // Field numbers here must match the cases in createFromParcel; renumbering one breaks
        // reading parcels written the other way.
        SafeParcelWriter.writeInt(parcel, 1, value.versionCode);
        SafeParcelWriter.writeString(parcel, 2, value.indexName, false);
        SafeParcelWriter.writeInt(parcel, 3, value.indexId);
        SafeParcelWriter.writeBoolean(parcel, 4, value.isAscending);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
