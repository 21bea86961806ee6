/*
 * Converts a SessionStopRequest to and from a Parcel as tagged fields. A name goes under id 1, an
 * identifier under 2, a callback binder under 3, the calling package under 4 and the version under
 * 1000. writeToParcel emits them between object header calls, and createFromParcel dispatches each
 * field header by id until the object's end. Reading tolerates any field order, repeats (the last
 * wins) and unknown ids, leaving missing fields null or 0.
 */
package com.android.cts.gms.fitness.request;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

public final class SessionStopRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end;
        int versionCode;
        versionCode = 0;
        IBinder callback = null;
        String name = null;
        String identifier = null;
        String packageName = null;

        // End is the absolute parcel position after this object's last field, not a length.
        end = SafeParcelReader.readObjectHeader(parcel);
        while (parcel.dataPosition() < end) {
            int header;
            header = parcel.readInt();
            // the field id is kept in the low 16 bits of the header
            switch (0xFFFF & header) {
                case 1:
                    // Ids 1 and 2 are both strings, so swapping them on one side would silently
                    // exchange name and identifier instead of failing.
                    name = SafeParcelReader.readString(parcel, header);
                    break;

                case 2:
                    identifier = SafeParcelReader.readString(parcel, header);
                    break;

                case 3:
                    callback = SafeParcelReader.readBinder(parcel, header);
                    break;

                case 4:
                    // The package here is id 4, one higher than in the registration and start
                    // requests, because this request has two string fields before the callback.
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
        // Throws when reading ran past end, instead of returning a request built from bytes beyond
        // this object.
        if (parcel.dataPosition() != end) {
            throw new SafeParcelReadException((new StringBuilder(37)).append("Overread allowed size end=").append(end).toString(), parcel);
        } else {
            SessionStopRequest sessionstoprequest;
            // The constructor order, version first and then name, identifier, callback and
            // package, follows the reader's locals and not the ids.
            sessionstoprequest = new SessionStopRequest(versionCode, name, identifier, callback, packageName);
            return sessionstoprequest;
        }
    }

    @Override
    public final Object[] newArray(int i) {
        return new SessionStopRequest[i];
    }

    /**
     * Fields go out between beginObjectHeader and finishObjectHeader, and the start value links
     * the two calls.
     */
    static void writeToParcel(SessionStopRequest sessionstoprequest, Parcel parcel) {
        // 20293 is the safe-parcel object header id
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeString(parcel, 1, sessionstoprequest.name, false);
        SafeParcelWriter.writeInt(parcel, 1000, sessionstoprequest.version);
        SafeParcelWriter.writeString(parcel, 2, sessionstoprequest.identifier, false);
        // Only the binder behind sessionCallback is written, or null when it is absent.
        SafeParcelWriter.writeBinder(parcel, 3, sessionstoprequest.sessionCallback == null ? null : sessionstoprequest.sessionCallback.asBinder());
        SafeParcelWriter.writeString(parcel, 4, sessionstoprequest.callingPackage, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
