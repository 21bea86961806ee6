/*
 * Converts a SessionReadResult to and from a parcel, using field 1 for the session list, 2 for the
 * session data set list, 3 for the status and 1000 for the version code. createFromParcel reads
 * headers until the object's end offset and dispatches on each id. writeResultToParcel emits the
 * same ids between one begin and finish header pair.
 */
package com.android.cts.gms.fitness.result;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;
import com.android.cts.gms.fitness.data.Session;
import com.android.cts.gms.fitness.data.SessionDataSet;

import java.util.ArrayList;

public final class SessionReadResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // When their fields are absent, both lists and the status stay null and the version stays
        // 0.
        ArrayList sessionDataSets = null;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        Status status = null;
        int versionCode = 0;
        ArrayList sessions = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The low 16 bits of the header pick the case, so 0x00200003 masks to 3 and reads the
            // status. A repeated id overwrites the earlier value.
            switch (65535 & readInt) {
                case 1:
                    sessions = SafeParcelReader.createTypedList(parcel, readInt, Session.CREATOR);
                    break;
                case 2:
                    sessionDataSets = SafeParcelReader.createTypedList(parcel, readInt, SessionDataSet.CREATOR);
                    break;
                case 3:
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
        // Reading must stop exactly at end; otherwise a read crossed the object's bounds and an
        // exception is thrown.
        if (parcel.dataPosition() == end) {
            return new SessionReadResult(versionCode, sessions, sessionDataSets, status);
        }
        throw new SafeParcelReadException(new StringBuilder(37).append("Overread allowed size end=").append(end).toString(), parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new SessionReadResult[size];
    }

    static void writeResultToParcel(SessionReadResult sessionReadResult, Parcel parcel, int flags) {
        int headerPosition = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeTypedList(parcel, 1, sessionReadResult.sessions, false);
        SafeParcelWriter.writeInt(parcel, 1000, sessionReadResult.versionCode);
        SafeParcelWriter.writeTypedList(parcel, 2, sessionReadResult.sessionDataSets, false);
        SafeParcelWriter.writeParcelable(parcel, 3, sessionReadResult.getStatus(), flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, headerPosition);
    }
}
