/*
 * Converts a DataReadResult to and from a parcel as numbered fields: 1 raw data sets, 2 status, 3
 * buckets, 5 count, 6 data sources, 7 data types and 1000 version code. The reader dispatches on
 * each field id until the object's end offset, so the order the fields were written in does not
 * matter to it. The writer turns each DataSet into a RawDataSet before writing field 1. The reader
 * passes that raw list to the constructor unchanged.
 */
package com.android.cts.gms.fitness.result;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;
import com.android.cts.gms.fitness.data.DataSet;
import com.android.cts.gms.fitness.data.DataSource;
import com.android.cts.gms.fitness.data.DataType;
import com.android.cts.gms.fitness.data.RawDataSet;

import java.util.ArrayList;
import java.util.List;

public final class DataReadResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Absent fields keep these defaults: zero for count and version, and null for status and
        // the two typed lists. Raw data sets and buckets start as empty lists, because readList
        // fills them in place rather than assigning them.
        int count = 0;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        ArrayList rawDataSets = new ArrayList();
        ArrayList buckets = new ArrayList();
        ArrayList dataSources = null;
        Status status = null;
        ArrayList dataTypes = null;
        int versionCode = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // Only the low 16 bits name the field, so a header of 0x00040005 masks to 5 and sets
            // count. The full header still goes to each read call.
            switch (65535 & readInt) {
                case 1:
                    SafeParcelReader.readList(parcel, readInt, rawDataSets, getClass().getClassLoader());
                    break;
                case 2:
                    status = (Status) SafeParcelReader.createParcelable(parcel, readInt, Status.CREATOR);
                    break;
                case 3:
                    SafeParcelReader.readList(parcel, readInt, buckets, getClass().getClassLoader());
                    break;
                case 5:
                    count = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 6:
                    dataSources = SafeParcelReader.createTypedList(parcel, readInt, DataSource.CREATOR);
                    break;
                case 7:
                    dataTypes = SafeParcelReader.createTypedList(parcel, readInt, DataType.CREATOR);
                    break;
                case 1000:
                    versionCode = SafeParcelReader.readInt(parcel, readInt);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // The loop stops once the position reaches or passes end, so any position other than
        // exactly end means a read crossed the object's bounds. In that case an exception is
        // thrown instead of returning a partial result.
        if (parcel.dataPosition() != end) {
            throw new SafeParcelReadException(new StringBuilder(37).append("Overread allowed size end=").append(end).toString(), parcel);
        }
        return new DataReadResult(versionCode, rawDataSets, status, buckets, count, dataSources, dataTypes);
    }

    @Override
    public final Object[] newArray(int size) {
        return new DataReadResult[size];
    }

    static void writeResultToParcel(DataReadResult dataReadResult, Parcel parcel, int flags) {
        int headerPosition = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        // Each RawDataSet is built from one DataSet plus the result's dataSources and dataTypes,
        // which are the same lists written below as fields 6 and 7.
        List arrayList = new ArrayList(dataReadResult.dataSets.size());
        for (DataSet dataSet : dataReadResult.dataSets) {
            arrayList.add(new RawDataSet(dataSet, dataReadResult.dataSources, dataReadResult.dataTypes));
        }
        SafeParcelWriter.writeList(parcel, 1, arrayList);
        SafeParcelWriter.writeInt(parcel, 1000, dataReadResult.versionCode);
        SafeParcelWriter.writeParcelable(parcel, 2, dataReadResult.getStatus(), flags, false);
        SafeParcelWriter.writeList(parcel, 3, dataReadResult.getBuckets());
        SafeParcelWriter.writeInt(parcel, 5, dataReadResult.count);
        SafeParcelWriter.writeTypedList(parcel, 6, dataReadResult.dataSources, false);
        SafeParcelWriter.writeTypedList(parcel, 7, dataReadResult.dataTypes, false);
        SafeParcelWriter.finishObjectHeader(parcel, headerPosition);
    }
}
