/*
 * Reads and writes the safe-parcel form of ConverterWrapper: an object header, then field 1
 * holding the version and field 2 holding the nested StringToIntConverter. Writing goes through
 * writeConverterWrapper, and createFromParcel rebuilds the wrapper with its package-private
 * constructor.
 */
package com.android.cts.gms.common.server.converter;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ConverterWrapperCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(in);
        int versionCode = 0;
        StringToIntConverter converter = null;
        // validateObjectHeader returns the end position of this object, and the loop reads fields
        // until it gets there; fields absent from the parcel keep their defaults, version 0 and a
        // null converter.
        while (in.dataPosition() < validateObjectHeader) {
            int readHeader = in.readInt();
            // The low 16 bits of each field header hold the field id; ids other than 1 and 2 are
            // skipped, so extra fields do not stop the read.
            switch (0xffff & readHeader) {
                case 1:
                    versionCode = SafeParcelReader.readInt(in, readHeader);
                    break;
                case 2:
                    converter = (StringToIntConverter) SafeParcelReader.createParcelable(in, readHeader,
                            StringToIntConverter.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(in, readHeader);
                    break;
            }
        }
        // Stopping anywhere but exactly at the end position means a field read past the object,
        // which is reported as SafeParcelReadException.
        if (in.dataPosition() == validateObjectHeader) {
            return new ConverterWrapper(versionCode, converter);
        }
        throw new SafeParcelReadException("Overread allowed size end=" + validateObjectHeader, in);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ConverterWrapper[size];
    }

    static void writeConverterWrapper(ConverterWrapper target, Parcel out, int i) {
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(out, 20293);
        SafeParcelWriter.writeInt(out, 1, target.versionCode);
        SafeParcelWriter.writeParcelable(out, 2, target.converter, i, false);
        SafeParcelWriter.finishObjectHeader(out, beginObjectHeader);
    }
}
