/*
 * Converts QueryCall$Request objects to and from Parcels in the safe-parcel layout. The request
 * carries a query, a package name, corpus names, start and count values and a spec. readRequest
 * reads tagged fields until the object end recorded in the header, and writeRequest writes ids 1
 * to 6 plus 1000, so both sides must keep the same id for each field.
 */
package com.android.cts.gms.search.queries;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.appdatasearch.QuerySpecification;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Utility class that can read/write QueryCall$Request objects
 * to/from Parcels.
 */
public final class QueryRequestCreator implements Parcelable.Creator {
    /**
     * Read a QueryCall$Request object from a parcel.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return readRequest(parcel);
    }
    
    @Override
    public final Object[] newArray(int size) {
        return new QueryCall$Request[size];
    }
   
    /**
     * Every field is optional on read: a missing id leaves null for the strings, array and spec,
     * and 0 for start, numResults and version.
     */
    public static QueryCall$Request readRequest(Parcel parcel) {
        // end is an absolute parcel position, not a length, and bounds the field loop below.
        int end = SafeParcelReader.readObjectHeader(parcel);
        int versionCode = 0;
        String query = null;
        String packageName = null;
        String[] corpusNames = null;
        int start = 0;
        int numResults = 0;
        QuerySpecification querySpecification = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The field id is the header's low 16 bits; for example, an id of 3 is read as a
            // String array of corpus names. Unknown ids are skipped so later fields can still be
            // read.
            switch (0xffff & header) {
                case 1: 
                    query = SafeParcelReader.readString(parcel, header);
                    break;
                case 2: 
                    packageName = SafeParcelReader.readString(parcel, header);
                    break;
                case 3: 
                    corpusNames = SafeParcelReader.readStringArray(parcel, header);
                    break;
                case 4: 
                    start = SafeParcelReader.readInt(parcel, header);
                    break;
                case 5: 
                    numResults = SafeParcelReader.readInt(parcel, header);
                    break;
                case 6: 
                    querySpecification = (QuerySpecification)SafeParcelReader.readParcelable(parcel, header, QuerySpecification.CREATOR);
                    break;
                case 1000: 
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    break;
                default: 
                    SafeParcelReader.skipField(parcel, header);
            }
        }
        // Reading past the recorded end throws instead of returning a request built from
        // misaligned fields.
        if (parcel.dataPosition() != end) {
            throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
        }
        return new QueryCall$Request(versionCode, query, packageName, corpusNames, start, numResults, querySpecification);
    }

    /**
     * Write a QueryCall$Request object to a parcel.
     */
    static void writeRequest(QueryCall$Request request, Parcel parcel, int flags) {
        // The returned header position lets finishObjectHeader fill in the object's length after
        // all seven fields are written.
        int header = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1000, request.versionCode);
        SafeParcelWriter.writeString(parcel, 1, request.query, false);
        SafeParcelWriter.writeString(parcel, 2, request.packageName, false);
        // Corpus names go out as a string array at id 3, matching readStringArray on the read
        // side.
        SafeParcelWriter.writeStringArray(parcel, 3, request.corpusNames, false);
        SafeParcelWriter.writeInt(parcel, 4, request.start);
        SafeParcelWriter.writeInt(parcel, 5, request.numResults);
        SafeParcelWriter.writeParcelable(parcel, 6, request.querySpec, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
