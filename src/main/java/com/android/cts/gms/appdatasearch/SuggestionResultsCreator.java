package com.android.cts.gms.appdatasearch;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Reads and writes SuggestionResults as a safe parcel.
 */
public final class SuggestionResultsCreator implements Parcelable.Creator<SuggestionResults> {

    /**
     * Ids 1 to 3 and 1000 must match the cases in readSuggestionResults. The label at index i
     * belongs to the suggestion at index i.
     */
    static void writeSuggestionResults(SuggestionResults results, Parcel parcel) {
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeString(parcel, 1, results.query, false);
        SafeParcelWriter.writeStringArray(parcel, 2, results.suggestions, false);
        SafeParcelWriter.writeStringArray(parcel, 3, results.labels, false);
        SafeParcelWriter.writeInt(parcel, 1000, results.version);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    public SuggestionResults readSuggestionResults(Parcel parcel) {
        int end = SafeParcelReader.readObjectHeader(parcel);
        // Fields absent from the parcel stay null, and the version stays 0.
        int version = 0;
        String query = null;
        String[] suggestions = null;
        String[] labels = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch (0xffff & header) {
                case 1:
                    query = SafeParcelReader.readString(parcel, header);
                    break;
                case 2:
                    suggestions = SafeParcelReader.readStringArray(parcel, header);
                    break;
                case 3:
                    labels = SafeParcelReader.readStringArray(parcel, header);
                    break;
                case 1000:
                    version = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    // Unknown ids are skipped, so extra fields from a newer writer do not break
                    // the read.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws if the last field ran past the declared end, rather than returning a partly read
        // object.
        if (parcel.dataPosition() != end) {
            throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
        }
        return new SuggestionResults(version, query, suggestions, labels);
    }

    @Override
    public SuggestionResults createFromParcel(Parcel parcel) {
        return readSuggestionResults(parcel);
    }

    @Override
    public SuggestionResults[] newArray(int size) {
        return new SuggestionResults[size];
    }
}
