/*
 * Converts QueryCall$Response objects to and from Parcels in the safe-parcel layout: status at id
 * 1, search results at id 2, version at id 1000. readResponse and writeResponse must keep these
 * ids in step.
 */
package com.android.cts.gms.search.queries;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.appdatasearch.SearchResults;
import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Utility class that can read/write QueryCall$Response objects
 * to/from Parcels.
 */
public final class QueryResponseCreator implements Parcelable.Creator {
    /**
     * Read a QueryCall$Response object from a parcel.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return readResponse(parcel);
    }
    
    @Override
    public final Object[] newArray(int size) {
        return new QueryCall$Response[size];
    }
    
    /**
     * A missing field leaves status or results null and version 0 in the returned response.
     */
    public static QueryCall$Response readResponse(Parcel parcel) {
        SearchResults searchResults = null;
        int end = SafeParcelReader.readObjectHeader(parcel);
        int versionCode = 0;
        Status status = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Ids are matched in any order, and unknown ids are skipped so the loop can reach the
            // object end.
            switch (0xffff & header) {
                case 1:
                    status = (Status)SafeParcelReader.readParcelable(parcel, header, Status.CREATOR);
                    break;
                case 2:
                    searchResults = (SearchResults)SafeParcelReader.readParcelable(parcel, header, SearchResults.CREATOR);
                    break;
                case 1000:
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipField(parcel, header);
            }
        }
        // A field overrunning the recorded end throws rather than returning a response built from
        // misaligned data.
        if (parcel.dataPosition() != end) {
            throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
        }
        return new QueryCall$Response(versionCode, status, searchResults);
    }

    /**
     * Write a QueryCall$Response object to a parcel.
     */
    static void writeResponse(QueryCall$Response response, Parcel parcel, int flags) {
        // The header position is kept so finishObjectHeader can write the object length after both
        // nested parcelables.
        int header = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1000, response.versionCode);
        SafeParcelWriter.writeParcelable(parcel, 1, response.status, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 2, response.results, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
