package com.android.cts.gms.location.places;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Reads and writes UserDataType in the safe-parcel field-tagged layout.
 */
public final class UserDataTypeCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return readUserDataType(parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return new UserDataType[i];
    }

    public static UserDataType readUserDataType(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // These defaults stand for fields the parcel lacks: versionCode 0, name null, id 0.
        int versionCode = 0;
        String name = null;
        int id = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The field id sits in the low 16 bits of the header. The whole header goes to each
            // reader.
            switch (0xffff & header) {
                case 1:
                    name = SafeParcelReader.readString(parcel, header);
                    break;
                case 2:
                    id = SafeParcelReader.readInt(parcel, header);
                    break;
                case 1000:
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    // Unknown ids are skipped, so a parcel carrying fields this reader doesn't
                    // know still reads.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Reading must stop exactly at the object's end. Overrunning it throws.
        if (parcel.dataPosition() == end) {
            return new UserDataType(versionCode, name, id);
        }
        throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
    }

    static void writeUserDataType(UserDataType type, Parcel parcel) {
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeString(parcel, 1, type.f, false);
        SafeParcelWriter.writeInt(parcel, 1000, type.versionCode);
        // The write order is free, because the reader matches fields by id, not by position.
        SafeParcelWriter.writeInt(parcel, 2, type.g);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
