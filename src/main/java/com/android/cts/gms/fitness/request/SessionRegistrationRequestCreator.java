/*
 * Converts a SessionRegistrationRequest to and from a Parcel as tagged fields. writeToParcel
 * places a pending intent under id 1, the version under 1000, a callback binder under 2 and the
 * calling package under 3, all between object header calls. createFromParcel walks field headers
 * up to the object's end and dispatches on each id. Absent fields stay null or 0, and unknown ids
 * are skipped.
 */
package com.android.cts.gms.fitness.request;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

public final class SessionRegistrationRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        String packageName = null;
        int end;
        int versionCode = 0;
        PendingIntent pendingintent = null;
        IBinder callback = null;
        // Fields are read until the position reaches this end; the value read for a later
        // duplicate id replaces the earlier one.
        end = SafeParcelReader.readObjectHeader(parcel);
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // the field id is kept in the low 16 bits of the header
            switch (0xFFFF & header) {
                case 1:
                    // Rebuilt through PendingIntent.CREATOR, which only lines up if the writer
                    // used writeParcelable under the same id 1.
                    pendingintent = (PendingIntent) SafeParcelReader.readParcelable(parcel, header, PendingIntent.CREATOR);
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

                default:
                    SafeParcelReader.skipField(parcel, header);
                    break;
            }
        }
        // A position past end means some payload overran the object, and no request is built.
        if (parcel.dataPosition() != end) {
            throw new SafeParcelReadException((new StringBuilder(37)).append("Overread allowed size end=").append(end).toString(), parcel);
        } else {
            SessionRegistrationRequest sessionregistrationrequest;
            // The constructor takes versionCode first, an order independent of the field ids.
            sessionregistrationrequest = new SessionRegistrationRequest(versionCode, pendingintent, callback, packageName);
            return sessionregistrationrequest;
        }
    }

    @Override
    public final Object[] newArray(int i) {
        return new SessionRegistrationRequest[i];
    }

    /**
     * The flags in i are only passed on to the pending intent's write. The start marker from the
     * header must reach finishObjectHeader after the last field.
     */
    static void writeToParcel(SessionRegistrationRequest sessionregistrationrequest, Parcel parcel, int i) {
        // 20293 is the safe-parcel object header id
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeParcelable(parcel, 1, sessionregistrationrequest.pendingIntent, i, false);
        SafeParcelWriter.writeInt(parcel, 1000, sessionregistrationrequest.version);
        // A null resultCallback goes out as a null binder; otherwise only its asBinder() result is
        // written.
        SafeParcelWriter.writeBinder(parcel, 2, sessionregistrationrequest.resultCallback == null ? null : sessionregistrationrequest.resultCallback.asBinder());
        SafeParcelWriter.writeString(parcel, 3, sessionregistrationrequest.callingPackage, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
