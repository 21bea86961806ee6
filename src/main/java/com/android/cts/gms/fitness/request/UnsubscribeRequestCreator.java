/*
 * Rebuilds an UnsubscribeRequest from a Parcel and writes one into it in safe-parcel form, with id
 * 1 the data type, 2 the data source, 3 the listener binder, 4 the package name and 1000 the
 * version. createFromParcel returns the request through its binder-taking constructor, which wraps
 * the binder as a callback. writeUnsubscribeRequest turns the callback back into a binder.
 */
package com.android.cts.gms.fitness.request;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;
import com.android.cts.gms.fitness.data.DataSource;
import com.android.cts.gms.fitness.data.DataType;

public final class UnsubscribeRequestCreator implements Parcelable.Creator {

    public UnsubscribeRequestCreator() {
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        String str = null;

        // j is the end offset of this object's fields.
        int j = SafeParcelReader.readObjectHeader(parcel);

        int i = 0;

        IBinder binder = null;

        DataSource dataSource = null;
        DataType dataType = null;
        while (parcel.dataPosition() < j) {
            int k = parcel.readInt();
            // The char cast reduces header k to its low 16-bit field id. Unknown ids are skipped,
            // and absent fields stay null or 0.
            switch ((char) k) {
                case '\001':
                    dataType = (DataType) SafeParcelReader.readParcelable(parcel, k, DataType.CREATOR);
                    break;
                case '\002':
                    dataSource = (DataSource) SafeParcelReader.readParcelable(parcel, k, DataSource.CREATOR);
                    break;
                case '\003':
                    binder = SafeParcelReader.readStrongBinder(parcel, k);
                    break;
                case '\004':
                    str = SafeParcelReader.readString(parcel, k);
                    break;
                case '\u03E8':
                    i = SafeParcelReader.readInt(parcel, k);
                    break;

                default:
                    SafeParcelReader.skipUnknownField(parcel, k);
                    break;
            }
        }
        // A position past j means a read crossed the object's end.
        if (parcel.dataPosition() != j) {
            throw new SafeParcelReadException("Overread allowed size end=" + j, parcel);
        }
        return new UnsubscribeRequest(i, dataType, dataSource, binder, str);
    }

    @Override
    public final Object[] newArray(int size) {
        return new UnsubscribeRequest[size];
    }

    static void writeUnsubscribeRequest(UnsubscribeRequest unsubscribeRequest, Parcel parcel, int flags) {
        // i is handed to finishObjectHeader so that the frame covers every field written in
        // between.
        int i = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        // flags is forwarded to the nested DataType and DataSource writes.
        SafeParcelWriter.writeParcelable(parcel, 1, unsubscribeRequest.dataType, flags, false);
        SafeParcelWriter.writeInt(parcel, 1000, unsubscribeRequest.versionCode);

        SafeParcelWriter.writeParcelable(parcel, 2, unsubscribeRequest.dataSource, flags, false);
        // A null listener is written as a null binder rather than being dereferenced.
        SafeParcelWriter.writeStrongBinder(parcel, 3, (unsubscribeRequest.listener == null) ? null : unsubscribeRequest.listener.asBinder());
        SafeParcelWriter.writeString(parcel, 4, unsubscribeRequest.packageName, false);
        SafeParcelWriter.finishObjectHeader(parcel, i);
    }
}
