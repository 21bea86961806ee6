/*
 * Converts a ReadRawRequest to and from its safe-parcel form, which holds a callback binder, a
 * package name, a list of DataSourceQueryParams and a version code, each tagged by a field id.
 * createFromParcel reads field headers up to the end offset returned by validateObjectHeader and
 * skips unknown ids. It then requires the position to land exactly on that end.
 * writeRequestToParcel uses the same ids and places them between beginVariableData and
 * finishVariableData.
 */
package com.android.cts.gms.fitness.request;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ReadRawRequestCreator
implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int n = SafeParcelReader.validateObjectHeader(parcel);
        String string2 = null;
        int n2 = 0;
        IBinder iBinder = null;
        ArrayList<DataSourceQueryParams> arrayList = null;
        while (parcel.dataPosition() < n) {
            int n3 = parcel.readInt();
            switch (0xffff & n3) {
                default: {
                    SafeParcelReader.skipUnknownField(parcel, n3);
                    continue;
                }
                case 1: {
                    iBinder = SafeParcelReader.readIBinder(parcel, n3);
                    continue;
                }
                case 2: {
                    string2 = SafeParcelReader.createString(parcel, n3);
                    continue;
                }
                case 3: {
                    // Each element is built with DataSourceQueryParams.CREATOR; if field 3 never
                    // appears, the constructor receives null rather than an empty list.
                    arrayList = SafeParcelReader.createTypedList(parcel, n3, DataSourceQueryParams.CREATOR);
                    continue;
                }
                case 1000: 
            }
            // Only field 1000 reaches this read of the version code.
            n2 = SafeParcelReader.readInt(parcel, n3);
        }
        if (parcel.dataPosition() != n) {
            throw new SafeParcelReadException("Overread allowed size end=" + n, parcel);
        }
        return new ReadRawRequest(n2, iBinder, string2, arrayList);
    }

    @Override
    public final Object[] newArray(int n) {
        return new ReadRawRequest[n];
    }

    static void writeRequestToParcel(ReadRawRequest readRawRequest, Parcel parcel) {
        int n = SafeParcelWriter.beginVariableData(parcel, 20293);
        // The callback must be non-null, since asBinder is called on it without a check.
        SafeParcelWriter.writeIBinder(parcel, 1, readRawRequest.callback.asBinder());
        SafeParcelWriter.writeInt(parcel, 1000, readRawRequest.versionCode);
        SafeParcelWriter.writeString(parcel, 2, readRawRequest.packageName, false);
        SafeParcelWriter.writeTypedList(parcel, 3, readRawRequest.dataSourceQueryParams, false);
        SafeParcelWriter.finishVariableData(parcel, n);
    }
}
