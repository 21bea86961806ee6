/*
 * Converts GlobalQueryCall$Request objects to and from the safe-parcel layout inside an Android
 * Parcel. readRequest walks tagged fields up to the object end, and writeRequest emits the same
 * field ids, so the two methods must agree on ids 1 to 4 and 1000.
 */
package com.android.cts.gms.search.queries;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.appdatasearch.GlobalSearchQuerySpecification;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Utility class that can read/write GlobalQueryCall$Request objects
 * to/from Parcels.
 */
public final class GlobalQueryRequestCreator implements Parcelable.Creator {
    /**
     * Read a GlobalQueryCall$Request object from a parcel.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return readRequest(parcel);
    }
    
    @Override
    public final Object[] newArray(int size) {
        return new GlobalQueryCall$Request[size];
    }
   
    /**
     * Any field absent from the parcel keeps its default: null for query and spec, zero for start,
     * count and version.
     */
    public static GlobalQueryCall$Request readRequest(Parcel parcel) {
        // readObjectHeader returns the absolute parcel position where this object's data ends; the
        // loop reads field headers until it reaches that point.
        int end = SafeParcelReader.readObjectHeader(parcel);
        int versionCode = 0;
        String query = null;
        int start = 0;
        int numResults = 0;
        GlobalSearchQuerySpecification globalSearchQuerySpecification = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of each header hold the field id. Fields are matched in any order,
            // and unknown ids are skipped so reading continues past them.
            switch (0xffff & header) {
                case 1: 
                    query = SafeParcelReader.readString(parcel, header);
                    break;
                case 2: 
                    start = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    numResults = SafeParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    globalSearchQuerySpecification = (GlobalSearchQuerySpecification)SafeParcelReader.readParcelable(parcel, header, GlobalSearchQuerySpecification.CREATOR);
                    break;
                case 1000:
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipField(parcel, header);
            }
        }
        // A field that overruns the recorded end throws here rather than yielding a partly read
        // request.
        if (parcel.dataPosition() != end) {
            throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
        }
        return new GlobalQueryCall$Request(versionCode, query, start, numResults, globalSearchQuerySpecification);
    }

    /**
     * Write a GlobalQueryCall$Request object to a parcel.
     */
    static void writeRequest(GlobalQueryCall$Request request, Parcel parcel, int flags) {
        // beginObjectHeader reserves the object header and returns its position, so
        // finishObjectHeader can fill in the length once all fields are written.
        int header = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        // The version is written first, but the reader accepts it at any position.
        SafeParcelWriter.writeInt(parcel, 1000, request.versionCode);
        SafeParcelWriter.writeString(parcel, 1, request.query, false);
        SafeParcelWriter.writeInt(parcel, 2, request.start);
        SafeParcelWriter.writeInt(parcel, 3, request.numResults);
        SafeParcelWriter.writeParcelable(parcel, 4, request.querySpec, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
