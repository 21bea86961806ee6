/*
 * Reads and writes a DataDeleteRequest as a safe-parcel object whose fields are tagged by id. Ids
 * 1 and 2 hold the start and end times in milliseconds, and 3 to 5 hold typed lists of data
 * sources, data types and sessions. Ids 6 and 7 hold the delete-all flags, 8 the callback binder,
 * 9 the package name and 1000 the version code. createFromParcel and writeDataDeleteRequest must
 * agree on these ids, since the reader matches fields by id and not by position.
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
import com.android.cts.gms.fitness.data.Session;

import java.util.ArrayList;

public final class DataDeleteRequestCreator
  implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // k marks where this object's fields end, and reading stops there.
        int k = SafeParcelReader.readObjectHeader(parcel);

        IBinder binder = null;
        String str = null;

        // Each local keeps its default (false, 0, 0L or null) when its field is missing from the
        // parcel, and that default is passed to the constructor.
        boolean deleteAllSessions = false;
        boolean deleteAllData = false;

        int i = 0;
        long endTimeMillis = 0L;
        long startTimeMillis = 0L;

        ArrayList sessions = null;
        ArrayList dataTypes = null;
        ArrayList dataSources = null;

        while (parcel.dataPosition() < k) {
            int j = parcel.readInt();
            // The char cast keeps the low 16 bits of header j as the field id, while each reader
            // call gets the full header. Ids outside 1 to 9 and 1000 are skipped, so a parcel
            // carrying extra fields still parses.
            switch ((char) j) {
                default:
                    SafeParcelReader.skipUnknownField(parcel, j);
                    break;
                case '\001':
                    startTimeMillis = SafeParcelReader.readLong(parcel, j);
                    break;
                case '\002':
                    endTimeMillis = SafeParcelReader.readLong(parcel, j);
                    break;
                case '\003':
                    dataSources = SafeParcelReader.readTypedList(parcel, j, DataSource.CREATOR);
                    break;
                case '\004':
                    dataTypes = SafeParcelReader.readTypedList(parcel, j, DataType.CREATOR);
                    break;
                case '\005':
                    sessions = SafeParcelReader.readTypedList(parcel, j, Session.CREATOR);
                    break;
                case '\006':
                    deleteAllData = SafeParcelReader.readBoolean(parcel, j);
                    break;
                case '\007':
                    deleteAllSessions = SafeParcelReader.readBoolean(parcel, j);
                    break;
                case '\b':
                    binder = SafeParcelReader.readStrongBinder(parcel, j);
                    break;
                case '\t':
                    str = SafeParcelReader.readString(parcel, j);
                    break;
                case '\u03E8':
                    i = SafeParcelReader.readInt(parcel, j);
                    break;
            }
        }
        // Any position other than exactly k means the last field overran the object's bounds.
        if (parcel.dataPosition() != k) {
            throw new SafeParcelReadException("Overread allowed size end=" + k, parcel);
        }
        return new DataDeleteRequest(i, startTimeMillis, endTimeMillis, dataSources, dataTypes, sessions, deleteAllData, deleteAllSessions, binder, str);
    }

    @Override
    public final Object[] newArray(int size) {
        return new DataDeleteRequest[size];
    }

    static void writeDataDeleteRequest(DataDeleteRequest dataDeleteRequest, Parcel parcel) {
        // Returns the position that finishObjectHeader needs to close the frame, and every write
        // between the two calls falls inside this object.
        int i = SafeParcelWriter.beginObjectHeader(parcel, 20293);

        SafeParcelWriter.writeLong(parcel, 1, dataDeleteRequest.startTimeMillis);
        // Writing order need not match id order, because the reader dispatches on id, so version
        // 1000 can come second.
        SafeParcelWriter.writeInt(parcel, 1000, dataDeleteRequest.versionCode);

        SafeParcelWriter.writeLong(parcel, 2, dataDeleteRequest.endTimeMillis);
        SafeParcelWriter.writeTypedList(parcel, 3, dataDeleteRequest.dataSources, false);
        SafeParcelWriter.writeTypedList(parcel, 4, dataDeleteRequest.dataTypes, false);
        SafeParcelWriter.writeTypedList(parcel, 5, dataDeleteRequest.sessions, false);

        SafeParcelWriter.writeBoolean(parcel, 6, dataDeleteRequest.deleteAllData);
        SafeParcelWriter.writeBoolean(parcel, 7, dataDeleteRequest.deleteAllSessions);
        // A null callback is written as a null binder.
        SafeParcelWriter.writeStrongBinder(parcel, 8, (dataDeleteRequest.callback == null) ? null : dataDeleteRequest.callback.asBinder());
        SafeParcelWriter.writeString(parcel, 9, dataDeleteRequest.packageName, false);
        SafeParcelWriter.finishObjectHeader(parcel, i);
    }
}
