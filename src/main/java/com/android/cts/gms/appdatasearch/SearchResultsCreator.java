package com.android.cts.gms.appdatasearch;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Reads and writes SearchResults as a safe parcel, one field per column.
 */
public final class SearchResultsCreator implements Parcelable.Creator<SearchResults> {

    /**
     * Field ids 1 to 12 and 1000 must match the cases in readSearchResults. The write order does
     * not matter, because the reader dispatches on the id.
     */
    static void writeSearchResults(SearchResults results, Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeString(parcel, 1, results.query, false);
        SafeParcelWriter.writeIntArray(parcel, 2, results.intData, false);
        SafeParcelWriter.writeByteArray(parcel, 3, results.byteData, false);
        SafeParcelWriter.writeTypedArray(parcel, 4, results.booleanBundles, flags, false);
        SafeParcelWriter.writeTypedArray(parcel, 5, results.intBundles, flags, false);
        SafeParcelWriter.writeTypedArray(parcel, 6, results.byteBundles, flags, false);
        SafeParcelWriter.writeInt(parcel, 7, results.count);
        SafeParcelWriter.writeIntArray(parcel, 8, results.stringOffsets, false);
        SafeParcelWriter.writeStringArray(parcel, 9, results.strings, false);
        SafeParcelWriter.writeByteArray(parcel, 10, results.blob, false);
        // Field 11 is written by hand, and only when doubles is non-null. When it is null the
        // field is absent and the reader leaves doubles null.
        if (results.doubles != null) {
            // The array must sit between beginObject and finishObject, because the reader finds
            // the field's end from its recorded size.
            int doubles = SafeParcelWriter.beginObject(parcel, 11);
            parcel.writeDoubleArray(results.doubles);
            SafeParcelWriter.finishObject(parcel, doubles);
        }
        SafeParcelWriter.writeBundle(parcel, 12, results.extras, false);
        SafeParcelWriter.writeInt(parcel, 1000, results.version);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    public SearchResults readSearchResults(Parcel parcel) {
        int end = SafeParcelReader.readObjectHeader(parcel);
        int version = 0;
        String query = null;
        int[] intData = null;
        byte[] byteData = null;
        Bundle[] booleanBundles = null;
        Bundle[] intBundles = null;
        Bundle[] byteBundles = null;
        int count = 0;
        int[] stringOffsets = null;
        String[] strings = null;
        byte[] blob = null;
        double[] doubles = null;
        Bundle extras = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header hold the field id. The whole header goes on to the
            // reader calls, which take the field size from it.
            switch (0xffff & header) {
                case 1:
                    query = SafeParcelReader.readString(parcel, header);
                    break;
                case 2:
                    intData = SafeParcelReader.readIntArray(parcel, header);
                    break;
                case 3:
                    byteData = SafeParcelReader.readByteArray(parcel, header);
                    break;
                case 4:
                    booleanBundles = SafeParcelReader.readTypedArray(parcel, header, Bundle.CREATOR);
                    break;
                case 5:
                    intBundles = SafeParcelReader.readTypedArray(parcel, header, Bundle.CREATOR);
                    break;
                case 6:
                    byteBundles = SafeParcelReader.readTypedArray(parcel, header, Bundle.CREATOR);
                    break;
                case 7:
                    count = SafeParcelReader.readInt(parcel, header);
                    break;
                case 8:
                    stringOffsets = SafeParcelReader.readIntArray(parcel, header);
                    break;
                case 9:
                    strings = SafeParcelReader.readStringArray(parcel, header);
                    break;
                case 10:
                    blob = SafeParcelReader.readByteArray(parcel, header);
                    break;
                case 11: {
                    int size = SafeParcelReader.readSize(parcel, header);
                    // Jumping to fieldEnd after createDoubleArray makes the next header read start
                    // at the field's recorded end, whatever the array itself consumed.
                    int fieldEnd = parcel.dataPosition() + size;
                    doubles = parcel.createDoubleArray();
                    parcel.setDataPosition(fieldEnd);
                    break;
                }
                case 12:
                    extras = SafeParcelReader.readBundle(parcel, header);
                    break;
                case 1000:
                    version = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    // Unknown ids are skipped, so a writer with extra fields still parses here.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Ending past end means a field claimed more bytes than the object holds. This throws
        // instead of returning a partly read object.
        if (parcel.dataPosition() != end) {
            throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
        }
        return new SearchResults(version, query, intData, byteData, booleanBundles, intBundles, byteBundles, count, stringOffsets, strings, blob, doubles, extras);
    }

    @Override
    public SearchResults createFromParcel(Parcel parcel) {
        return readSearchResults(parcel);
    }

    @Override
    public SearchResults[] newArray(int size) {
        return new SearchResults[size];
    }
}
