/*
 * Converts a DataInsertRequest to and from a Parcel in safe-parcel form. createFromParcel collects
 * field 1 (data set), 2 (callback binder), 3 (package name), 4 (replace flag) and 1000 (version
 * code), then builds the request. writeDataInsertRequest writes the same ids, so changing one side
 * means changing the other.
 */
package com.android.cts.gms.fitness.request;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;
import com.android.cts.gms.fitness.data.DataSet;

public final class DataInsertRequestCreator
  implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        String str = null;

        // j is the end offset of this object, and fields are read only while the position is below
        // it.
        int j = SafeParcelReader.readObjectHeader(parcel);

        int i = 0;
        IBinder binder = null;
        DataSet dataSet = null;

        boolean bool = false;

        while (parcel.dataPosition() < j) {
            int k = parcel.readInt();
            // The field id is the low 16 bits of header k, kept by the char cast, and unknown ids
            // go to the default branch and are skipped. Missing fields leave null, 0 or false.
            switch ((char) k) {
                case '\001':
                    dataSet = (DataSet) SafeParcelReader.readParcelable(parcel, k, DataSet.CREATOR);
                    break;
                case '\002':
                    binder = SafeParcelReader.readStrongBinder(parcel, k);
                    break;
                case '\003':
                    str = SafeParcelReader.readString(parcel, k);
                    break;
                case '\004':
                    bool = SafeParcelReader.readBoolean(parcel, k);
                    break;
                case '\u03E8':
                    i = SafeParcelReader.readInt(parcel, k);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, k);
                    break;
            }
        }

        // A position past j means a read overran the object, and this fails rather than returning
        // a partial request.
        if (parcel.dataPosition() != j) {
            throw new SafeParcelReadException("Overread allowed size end=" + j, parcel);
        }
        return new DataInsertRequest(i, dataSet, binder, str, bool);
    }


    @Override
    public final Object[] newArray(int size) {
        return new DataInsertRequest[size];
    }

    static void writeDataInsertRequest(DataInsertRequest dataInsertRequest, Parcel parcel, int flags) {
        int i = SafeParcelWriter.beginObjectHeader(parcel, 20293);

        // flags is forwarded to the nested DataSet write.
        SafeParcelWriter.writeParcelable(parcel, 1, dataInsertRequest.dataSet, flags, false);
        SafeParcelWriter.writeInt(parcel, 1000, dataInsertRequest.versionCode);

        SafeParcelWriter.writeStrongBinder(parcel, 2, (dataInsertRequest.callback == null) ? null : dataInsertRequest.callback.asBinder());
        SafeParcelWriter.writeString(parcel, 3, dataInsertRequest.packageName, false);
        SafeParcelWriter.writeBoolean(parcel, 4, dataInsertRequest.replace);
        SafeParcelWriter.finishObjectHeader(parcel, i);
    }
}
