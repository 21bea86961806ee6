/*
 * Reads and writes AppIdentifier in the SafeParcel layout: an object header, then tagged fields,
 * with id 1 holding the identifier string and id 1000 the version. write and createFromParcel must
 * use the same ids, or a written object will not read back.
 */
package com.android.cts.gms.nearby.connection;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

public final class AppIdentifierCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel in) {
        int validate = SafeParcelReader.readHeader(in);
        // Stays 0 when the parcel carries no field 1000; a parcel without field 1 leaves
        // identifier null, and that null goes on to the constructor's checkString.
        int version = 0;
        String identifier = null;
        // The value from readHeader is used as the end offset of this object's fields. Each field
        // header carries its id in the low 16 bits, so unknown ids are skipped rather than failing
        // the read.
        while (in.dataPosition() < validate) {
            int header = in.readInt();
            switch (0xffff & header) {
                case 1:
                    identifier = SafeParcelReader.readString(in, header);
                    break;
                case 1000:
                    version = SafeParcelReader.readInt(in, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(in, header);
                    break;
            }
        }
        // Ending past the limit means a field claimed more bytes than the object header allowed.
        if (in.dataPosition() != validate) {
            throw new SafeParcelReadException("Overread allowed size end=" + validate, in);
        }
        return new AppIdentifier(version, identifier);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new AppIdentifier[size];
    }

    static void write(AppIdentifier appId, Parcel out) {
        int start = SafeParcelWriter.beginObjectHeader(out, 20293);
        SafeParcelWriter.writeString(out, 1, appId.identifier, false);
        SafeParcelWriter.writeInt(out, 1000, appId.version);
        SafeParcelWriter.finishObjectHeader(out, start);
    }
}
