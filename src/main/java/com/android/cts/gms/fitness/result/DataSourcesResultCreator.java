/*
 * Converts a DataSourcesResult to and from a parcel, using field 1 for the data source list, 2 for
 * the status and 1000 for the version code. The reader loops over field headers until the object's
 * end offset and dispatches on each id, so it accepts the fields in any order.
 */
package com.android.cts.gms.fitness.result;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;
import com.android.cts.gms.fitness.data.DataSource;

import java.util.ArrayList;

public final class DataSourcesResultCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new DataSourcesResult[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // If field 1 or 2 never appears, the list or the status stays null and is passed to the
        // constructor that way.
        ArrayList dataSources = null;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        Status status = null;
        int versionCode = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The id is the header's low 16 bits, so 0x00080001 masks to 1. Ids with no case here
            // are skipped.
            switch (65535 & readInt) {
                case 1:
                    dataSources = SafeParcelReader.createTypedList(parcel, readInt, DataSource.CREATOR);
                    break;
                case 2:
                    status = (Status) SafeParcelReader.createParcelable(parcel, readInt, Status.CREATOR);
                    break;
                case 1000:
                    versionCode = SafeParcelReader.readInt(parcel, readInt);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        if (parcel.dataPosition() == end) {
            return new DataSourcesResult(versionCode, dataSources, status);
        }
        throw new SafeParcelReadException(new StringBuilder(37).append("Overread allowed size end=").append(end).toString(), parcel);
    }

    static void writeResultToParcel(DataSourcesResult dataSourcesResult, Parcel parcel, int flags) {
        int headerPosition = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        // The result's dataSets field supplies field 1, which the reader decodes as a typed list
        // of DataSource.
        SafeParcelWriter.writeTypedList(parcel, 1, dataSourcesResult.dataSets, false);
        SafeParcelWriter.writeInt(parcel, 1000, dataSourcesResult.versionCode);
        SafeParcelWriter.writeParcelable(parcel, 2, dataSourcesResult.getStatus(), flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, headerPosition);
    }
}
