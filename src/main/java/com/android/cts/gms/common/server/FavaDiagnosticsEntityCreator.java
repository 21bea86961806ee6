package com.android.cts.gms.common.server;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Reads and writes a FavaDiagnosticsEntity: version under id 1, name under 2, type id under 3.
 */
public final class FavaDiagnosticsEntityCreator implements Parcelable.Creator {
    public static FavaDiagnosticsEntity fromParcel(Parcel in) {
        // Fields may come in any order; an id not known here is skipped, and a missing field keeps
        // its default (0, or a null name).
        int end = SafeParcelReader.validateObjectHeader(in);
        int versionCode = 0;
        String name = null;
        int id = 0;
        while (in.dataPosition() < end) {
            int header = in.readInt();
            // The low 16 bits of the header are the field id; the whole header is passed on to the
            // reader.
            switch (0xffff & header) {
                case 1:
                    versionCode = SafeParcelReader.readInt(in, header);
                    break;
                case 2:
                    name = SafeParcelReader.createString(in, header);
                    break;
                case 3:
                    id = SafeParcelReader.readInt(in, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(in, header);
                    break;
            }
        }
        // Reading past the object's end means a field ran over into the following data, which is
        // an error rather than a wrong entity.
        if (in.dataPosition() != end) {
            throw new SafeParcelReadException("Overread allowed size end=" + end, in);
        }
        return new FavaDiagnosticsEntity(versionCode, name, id);
    }

    static void write(FavaDiagnosticsEntity entity, Parcel out) {
        int start = SafeParcelWriter.beginObjectHeader(out, 20293);
        // These field ids must match the cases in fromParcel.
        SafeParcelWriter.writeInt(out, 1, entity.a);
        SafeParcelWriter.writeString(out, 2, entity.b, false);
        SafeParcelWriter.writeInt(out, 3, entity.c);
        SafeParcelWriter.finishObjectHeader(out, start);
    }

    @Override
    public final Object createFromParcel(Parcel in) {
        return fromParcel(in);
    }

    @Override
    public final Object[] newArray(int size) {
        return new FavaDiagnosticsEntity[size];
    }
}
