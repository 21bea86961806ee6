/*
 * Converts a SessionUnregistrationRequest to and from a Parcel as tagged fields. The layout
 * matches the registration request: a pending intent under id 1, a callback binder under 2, the
 * calling package under 3 and the version under 1000. writeToParcel frames these between object
 * header calls. createFromParcel reads headers until the object's end and dispatches on the masked
 * id. Missing fields default to null or 0, and unknown ids are skipped.
 */
package com.android.cts.gms.fitness.request;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

public final class SessionUnregistrationRequestCreator
        implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end;
        int versionCode = 0;
        PendingIntent pendingintent = null;
        IBinder callback = null;
        String packageName = null;

        // Everything is measured against this end: the loop runs while the position is below it,
        // and the check requires that it land exactly on it.
        end = SafeParcelReader.readObjectHeader(parcel);
        while (parcel.dataPosition() < end) {
            int header;
            header = parcel.readInt();
            // the field id is kept in the low 16 bits of the header
            switch (0xFFFF & header) {
                case 1:
                    // PendingIntent.CREATOR rebuilds the intent from the payload that the writer
                    // produced with writeParcelable under id 1.
                    pendingintent = (PendingIntent) SafeParcelReader
                            .readParcelable(parcel, header, PendingIntent.CREATOR);
                    break;

                case 2:
                    callback = SafeParcelReader.readBinder(parcel, header);
                    break;

                case 3:
                    packageName = SafeParcelReader.readString(parcel, header);
                    break;

                case 1000:
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    break;

                // Unrecognised ids are skipped, so the parser stays on field boundaries when the
                // writer has more fields than this reader.
                default:
                    SafeParcelReader.skipField(parcel, header);
                    break;
            }
        }
        // Reaching beyond end signals that a payload overran the object, so decoding fails instead
        // of yielding a partial request.
        if (parcel.dataPosition() != end) {
            throw new SafeParcelReadException((new StringBuilder(37))
                    .append("Overread allowed size end=").append(end).toString(),
                    parcel);
        } else {
            SessionUnregistrationRequest sessionunregistrationrequest;
            // Arguments follow the constructor order, with versionCode first, no matter which
            // order the fields arrived in.
            sessionunregistrationrequest = new SessionUnregistrationRequest(versionCode, pendingintent,
                    callback, packageName);
            return sessionunregistrationrequest;
        }
    }

    @Override
    public final Object[] newArray(int i) {
        return new SessionUnregistrationRequest[i];
    }

    /**
     * The flags i are forwarded only to the pending intent's write; the start marker from
     * beginObjectHeader must be passed to finishObjectHeader once the last field is written.
     */
    static void writeToParcel(SessionUnregistrationRequest sessionunregistrationrequest,
            Parcel parcel, int i) {
        // 20293 is the safe-parcel object header id
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter
                .writeParcelable(parcel, 1, sessionunregistrationrequest.pendingIntent, i, false);
        SafeParcelWriter.writeInt(parcel, 1000, sessionunregistrationrequest.version);
        // A null resultCallback is written as a null binder; otherwise only the binder from
        // asBinder() is stored.
        SafeParcelWriter.writeBinder(parcel, 2,
                sessionunregistrationrequest.resultCallback == null ? null
                        : sessionunregistrationrequest.resultCallback.asBinder());
        SafeParcelWriter.writeString(parcel, 3, sessionunregistrationrequest.callingPackage, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
