/*
 * Turns a safe-parcel stream into a ListSubscriptionsRequest and back. The reader collects the
 * data type, callback binder, package name and version code by field id and leaves any absent
 * field at null or 0. It then checks that reading ended exactly at the object's end before calling
 * the constructor. The writer uses the same ids and must close the block it opened by passing the
 * position that beginVariableData returned to finishVariableData.
 */
package com.android.cts.gms.fitness.request;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;
import com.android.cts.gms.fitness.data.DataType;

public final class ListSubscriptionsRequestCreator
implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int n = SafeParcelReader.validateObjectHeader(parcel);
        String string2 = null;
        IBinder iBinder = null;
        int n2 = 0;
        DataType dataType = null;
        while (parcel.dataPosition() < n) {
            int n3 = parcel.readInt();
            switch (0xffff & n3) {
                default: {
                    SafeParcelReader.skipUnknownField(parcel, n3);
                    continue;
                }
                case 1: {
                    // The nested DataType is decoded with DataType.CREATOR, so the layout of field
                    // 1 is defined by that type.
                    dataType = (DataType) SafeParcelReader.createParcelable(parcel, n3, DataType.CREATOR);
                    continue;
                }
                case 2: {
                    iBinder = SafeParcelReader.readIBinder(parcel, n3);
                    continue;
                }
                case 3: {
                    string2 = SafeParcelReader.createString(parcel, n3);
                    continue;
                }
                case 1000: 
            }
            // Reached only for field 1000; the other cases continue to the next header before this
            // line.
            n2 = SafeParcelReader.readInt(parcel, n3);
        }
        if (parcel.dataPosition() != n) {
            throw new SafeParcelReadException("Overread allowed size end=" + n, parcel);
        }
        return new ListSubscriptionsRequest(n2, dataType, iBinder, string2);
    }

    @Override
    public final Object[] newArray(int n) {
        return new ListSubscriptionsRequest[n];
    }

    /**
     * The flags value n is passed on unchanged to the nested DataType when it is written.
     */
    static void writeRequestToParcel(ListSubscriptionsRequest listSubscriptionsRequest, Parcel parcel, int n) {
        int n2 = SafeParcelWriter.beginVariableData(parcel, 20293);
        SafeParcelWriter.writeParcelable(parcel, 1, listSubscriptionsRequest.dataType, n, false);
        SafeParcelWriter.writeInt(parcel, 1000, listSubscriptionsRequest.versionCode);
        // A null callback is written as a null binder instead of being dereferenced, so a request
        // without a callback still serializes, and it reads back as a null iBinder.
        SafeParcelWriter.writeIBinder(parcel, 2, listSubscriptionsRequest.callback == null ? null : listSubscriptionsRequest.callback.asBinder());
        SafeParcelWriter.writeString(parcel, 3, listSubscriptionsRequest.packageName, false);
        SafeParcelWriter.finishVariableData(parcel, n2);
    }
}
