/*
 * Converts a SessionReadRequest to and from a Parcel as tagged fields. writeToParcel writes each
 * of the request's twelve fields under a numeric id between a begun and a finished object header.
 * createFromParcel reads the object's end position, then reads one header int per field and
 * dispatches on its id until that end is reached. Reading takes fields in any order, leaves absent
 * ones at zero, false or null, and skips ids it does not know. The ids in the two methods must
 * stay in step, since nothing else ties a parcel field to a constructor argument.
 */
package com.android.cts.gms.fitness.request;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.ArrayList;

public final class SessionReadRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Each local starts at the value the request gets when its field is absent from the
        // parcel: 0 for numbers, false for flags, and null for strings, lists and the binder.
        long endTimeMillis = 0L;
        int end;
        int versionCode = 0;
        ArrayList excludedPackages = null;
        IBinder callback = null;
        String packageName = null;
        ArrayList dataSources = null;
        ArrayList dataTypes = null;
        boolean
                includeSessionsFromAllApps = false,
                serverQueriesEnabled = false;
        long startTimeMillis = 0L;
        String sessionId = null;
        String sessionName = null;
        // The returned end is the parcel position where this object's data stops; both the loop
        // and the check after it measure against it.
        end = SafeParcelReader.readObjectHeader(parcel);
        // Each pass consumes one field, a header int and then the payload read by whichever reader
        // the id selects; a repeated id overwrites the earlier value, so the last copy wins.
        while (parcel.dataPosition() < end) {
            int header;
            header = parcel.readInt();
            // the field id is kept in the low 16 bits of the header
            switch (0xFFFF & header) {
                case 1:
                    sessionName = SafeParcelReader.readString(parcel, header);
                    break;

                case 2:
                    sessionId = SafeParcelReader.readString(parcel, header);
                    break;

                case 3:
                    startTimeMillis = SafeParcelReader.readLong(parcel, header);
                    break;

                case 4:
                    endTimeMillis = SafeParcelReader.readLong(parcel, header);
                    break;

                case 5:
                    // Both typed lists are rebuilt through the element type's own CREATOR,
                    // DataType here and DataSource for id 6.
                    dataTypes = SafeParcelReader.readTypedList(parcel, header, com.android.cts.gms.fitness.data.DataType.CREATOR);
                    break;

                case 6:
                    dataSources = SafeParcelReader.readTypedList(parcel, header, com.android.cts.gms.fitness.data.DataSource.CREATOR);
                    break;

                case 7:
                    includeSessionsFromAllApps = SafeParcelReader.readBoolean(parcel, header);
                    break;

                case 8:
                    serverQueriesEnabled = SafeParcelReader.readBoolean(parcel, header);
                    break;

                case 9:
                    excludedPackages = SafeParcelReader.readStringList(parcel, header);
                    break;

                case 10:
                    callback = SafeParcelReader.readBinder(parcel, header);
                    break;

                case 11:
                    packageName = SafeParcelReader.readString(parcel, header);
                    break;

                // The version id sits apart from the data ids 1 to 11; any header whose low 16
                // bits are 0x03E8 lands here, whatever its upper bits hold.
                case 1000:
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    break;

                // Unknown ids are stepped over rather than rejected, so a parcel that carries
                // extra fields still decodes into the known ones.
                default:
                    SafeParcelReader.skipField(parcel, header);
                    break;
            }
        }
        // The loop stops once the position reaches or passes end, so landing beyond it means a
        // payload ran past the object's bounds; that is thrown as an error instead of returning a
        // partial request.
        if (parcel.dataPosition() != end) {
            throw new SafeParcelReadException((new StringBuilder(37)).append("Overread allowed size end=").append(end).toString(), parcel);
        } else {
            SessionReadRequest sessionreadrequest;
            // Argument order puts versionCode first and follows the constructor, not the field
            // ids, so reordering ids never touches this call.
            sessionreadrequest = new SessionReadRequest(versionCode, sessionName, sessionId, startTimeMillis, endTimeMillis, dataTypes, dataSources, includeSessionsFromAllApps, serverQueriesEnabled, excludedPackages, callback, packageName);
            return sessionreadrequest;
        }
    }

    @Override
    public final Object[] newArray(int i) {
        // Required by Parcelable.Creator; returns a SessionReadRequest array of length i whose
        // slots are all null.
        return new SessionReadRequest[i];
    }

    /**
     * beginObjectHeader returns a start marker that finishObjectHeader needs after the last field,
     * so any new field must be written between these two calls. Write order need not follow the
     * ids, because the reader dispatches on them; id 1000 goes out second.
     */
    static void writeToParcel(SessionReadRequest sessionreadrequest, Parcel parcel) {
        // 20293 is the safe-parcel object header id
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeString(parcel, 1, sessionreadrequest.sessionName, false);
        SafeParcelWriter.writeInt(parcel, 1000, sessionreadrequest.versionCode);
        SafeParcelWriter.writeString(parcel, 2, sessionreadrequest.sessionId, false);
        SafeParcelWriter.writeLong(parcel, 3, sessionreadrequest.startTimeMillis);
        SafeParcelWriter.writeLong(parcel, 4, sessionreadrequest.endTimeMillis);
        SafeParcelWriter.writeTypedList(parcel, 5, sessionreadrequest.dataTypes, false);
        SafeParcelWriter.writeTypedList(parcel, 6, sessionreadrequest.dataSources, false);
        SafeParcelWriter.writeBoolean(parcel, 7, sessionreadrequest.includeSessionsFromAllApps);
        SafeParcelWriter.writeBoolean(parcel, 8, sessionreadrequest.serverQueriesEnabled);
        SafeParcelWriter.writeStringList(parcel, 9, sessionreadrequest.excludedPackages, false);
        // Only the callback's binder travels, or null when there is no callback; createFromParcel
        // passes the IBinder it reads straight to the constructor.
        SafeParcelWriter.writeBinder(parcel, 10, sessionreadrequest.callback == null ? null : sessionreadrequest.callback.asBinder());
        SafeParcelWriter.writeString(parcel, 11, sessionreadrequest.packageName, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
