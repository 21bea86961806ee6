/*
 * Converts a SessionStopResult to and from a parcel, using field 2 for the status, 3 for the
 * session list and 1000 for the version code. The reader loops over field headers up to the
 * object's end offset. A header with id 1, or any other id not listed, is skipped.
 */
package com.android.cts.gms.fitness.result;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;
import com.android.cts.gms.fitness.data.Session;

import java.util.ArrayList;

public final class SessionStopResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // If their fields never appear, sessions and status stay null and the version stays 0.
        ArrayList sessions = null;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        Status status = null;
        int versionCode = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // Only the header's low 16 bits choose the case. A repeated id overwrites the earlier
            // value.
            switch (65535 & readInt) {
                case 2:
                    status = (Status) SafeParcelReader.createParcelable(parcel, readInt, Status.CREATOR);
                    break;
                case 3:
                    sessions = SafeParcelReader.createTypedList(parcel, readInt, Session.CREATOR);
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
            return new SessionStopResult(versionCode, status, sessions);
        }
        throw new SafeParcelReadException(new StringBuilder(37).append("Overread allowed size end=").append(end).toString(), parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new SessionStopResult[size];
    }

    static void writeResultToParcel(SessionStopResult sessionStopResult, Parcel parcel, int flags) {
        // Writes the version first, then status and sessions. This differs from the reader's case
        // order, which causes no problem because the reader matches on id.
        int headerPosition = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1000, sessionStopResult.versionCode);
        SafeParcelWriter.writeParcelable(parcel, 2, sessionStopResult.getStatus(), flags, false);
        SafeParcelWriter.writeTypedList(parcel, 3, sessionStopResult.sessions, false);
        SafeParcelWriter.finishObjectHeader(parcel, headerPosition);
    }
}
