/*
 * Turns AppContentTupleEntity objects, each a value and a name string, into parcel data and back.
 * writeEntity writes the value as field 1, the name as field 2, and a version as field 1000.
 * createFromParcel matches fields by id regardless of their order in the parcel.
 */
package com.android.cts.gms.games.appcontent;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

public final class AppContentTupleEntityCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        String name = null;
        // Gets the absolute position where this object's data ends; the loop reads fields only
        // while the position is before it.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int version = 0;
        String value = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Takes the field id from the low 16 bits of the header. Field 1 is read into value
            // and field 2 into name, matching what writeEntity writes under those ids.
            switch (0xffff & header) {
                case 1:
                    value = SafeParcelReader.createString(parcel, header);
                    break;

                case 2:
                    name = SafeParcelReader.createString(parcel, header);
                    break;

                case 1000:
                    version = SafeParcelReader.readInt(parcel, header);
                    break;

                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // A position past end means a field read overran the object's declared size, so the parse
        // fails with an exception.
        if (parcel.dataPosition() != end) {
            throw new SafeParcelReadException((new StringBuilder(37))
                    .append("Overread allowed size end=").append(end).toString(), parcel);
        } else {
            // The constructor takes value before name. Fields absent from the parcel arrive as
            // null, and version as 0.
            return new AppContentTupleEntity(version, value, name);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        return new AppContentTupleEntity[size];
    }

    static void writeEntity(AppContentTupleEntity entity, Parcel parcel) {
        // The marker returned here must be passed to finishObjectHeader after the last field, so
        // the object's size gets recorded.
        int i = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeString(parcel, 1, entity.value, false);
        SafeParcelWriter.writeInt(parcel, 1000, entity.versionCode);
        SafeParcelWriter.writeString(parcel, 2, entity.name, false);
        SafeParcelWriter.finishObjectHeader(parcel, i);
    }
}
