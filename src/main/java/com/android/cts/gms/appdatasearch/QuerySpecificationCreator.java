/*
 * Reads and writes QuerySpecification in the SafeParcel tagged-field format.
 * readQuerySpecification, which createFromParcel also uses, loops over field headers until the end
 * offset given by readHeader. It stores each known id in a local and skips the rest, then builds
 * the object only if the read stopped exactly at that end. writeQuerySpecification mirrors it,
 * writing ids 1 to 8 and 1000 between beginObjectHeader and finishObjectHeader, and the start
 * position returned by the first is handed to the second.
 */
package com.android.cts.gms.appdatasearch;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.ArrayList;

public final class QuerySpecificationCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return readQuerySpecification(parcel);
    }

    /**
     * Any field not present keeps its initial value: false for the booleans, 0 for the ints and
     * the version code, and null for the two lists.
     */
    public static QuerySpecification readQuerySpecification(Parcel parcel) {
        ArrayList sections = null;
        int batchSize = 0;
        int readHeader = SafeParcelReader.readHeader(parcel);
        boolean strictMode = false;
        int matchMode = 0;
        int flags = 0;
        boolean semanticQuery = false;
        ArrayList names = null;
        boolean dedupe = false;
        int versionCode = 0;
        // Fields may arrive in any order, since the switch matches each one by id, not by
        // position.
        while (parcel.dataPosition() < readHeader) {
            int readInt = parcel.readInt();
            // Field id is the low 16 bits of the header word; for example a header of 0x00080005
            // yields id 5, the flags.
            switch (65535 & readInt) {
                case 1:
                    dedupe = SafeParcelReader.readBoolean(parcel, readInt);
                    break;
                case 2:
                    names = SafeParcelReader.readStringList(parcel, readInt);
                    break;
                case 3:
                    sections = SafeParcelReader.readTypedList(parcel, readInt, Section.CREATOR);
                    break;
                case 4:
                    semanticQuery = SafeParcelReader.readBoolean(parcel, readInt);
                    break;
                case 5:
                    flags = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 6:
                    matchMode = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 7:
                    strictMode = SafeParcelReader.readBoolean(parcel, readInt);
                    break;
                case 8:
                    batchSize = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 1000:
                    versionCode = SafeParcelReader.readInt(parcel, readInt);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // The read must stop exactly at the end offset. Overshooting, for instance a payload
        // ending at 88 when the end is 84, throws SafeParcelReadException instead of returning
        // partial data.
        if (parcel.dataPosition() == readHeader) {
            return new QuerySpecification(versionCode, dedupe, names, sections, semanticQuery, flags, matchMode, strictMode, batchSize);
        }
        throw new SafeParcelReadException("Overread allowed size end=" + readHeader, parcel);
    }

    /**
     * Each id here must match the case with the same number in readQuerySpecification, or the
     * value is skipped on read. versionCode comes second rather than last, which the reader allows
     * because it matches by id.
     */
    static void writeQuerySpecification(QuerySpecification querySpecification, Parcel parcel) {
        // The start position returned here must be handed to finishObjectHeader at the end, after
        // every field is written.
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeBoolean(parcel, 1, querySpecification.dedupe);
        SafeParcelWriter.writeInt(parcel, 1000, querySpecification.versionCode);
        SafeParcelWriter.writeStringList(parcel, 2, querySpecification.names, false);
        SafeParcelWriter.writeTypedList(parcel, 3, querySpecification.sections, false);
        SafeParcelWriter.writeBoolean(parcel, 4, querySpecification.semanticQuery);
        SafeParcelWriter.writeInt(parcel, 5, querySpecification.flags);
        SafeParcelWriter.writeInt(parcel, 6, querySpecification.matchMode);
        SafeParcelWriter.writeBoolean(parcel, 7, querySpecification.strictMode);
        SafeParcelWriter.writeInt(parcel, 8, querySpecification.batchSize);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    /**
     * Supplies a typed QuerySpecification array of the requested size, as Parcelable.Creator
     * requires for reading arrays.
     */
    @Override
    public final Object[] newArray(int size) {
        return new QuerySpecification[size];
    }
}
