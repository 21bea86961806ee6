/*
 * Reads and writes a MessageFilter in SafeParcel form with two numbered fields: 1 for the version
 * code and 2 for the list of filter entries. createFromParcel decodes each entry through
 * MessageFilter.FilterPrimitive.CREATOR, and writeFilter writes the list back with writeTypedList
 * under the same number, so the two methods must agree on the numbering.
 */
package com.android.cts.gms.location.copresence;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.ArrayList;

public final class MessageFilterCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int versionCode = 0;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        ArrayList arrayList = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The low 16 bits of the header int name the field. A parcel with no field 2 leaves
            // arrayList null, and MessageFilter is then built with a null list.
            switch (65535 & readInt) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 2:
                    arrayList = SafeParcelReader.createTypedList(parcel, readInt, MessageFilter.FilterPrimitive.CREATOR);
                    break;
                default:
                    // Unrecognised field numbers are skipped, so parcels with extra fields still
                    // decode.
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // Ending exactly at end shows that no field overran the object; any other position is
        // reported as an overread.
        if (parcel.dataPosition() == end) {
            return new MessageFilter(versionCode, arrayList);
        }
        throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new MessageFilter[size];
    }

    static void writeFilter(MessageFilter messageFilter, Parcel parcel) {
        // Fields 1 and 2 are written inside one object header that is opened before them and
        // closed after them.
        int headerPosition = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1, messageFilter.versionCode);
        SafeParcelWriter.writeTypedList(parcel, 2, messageFilter.filters, false);
        SafeParcelWriter.finishObjectHeader(parcel, headerPosition);
    }
}
