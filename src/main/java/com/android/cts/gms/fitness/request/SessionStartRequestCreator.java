/*
 * Converts a SessionStartRequest to and from a Parcel as tagged fields: a Session under id 1, the
 * version under 1000, a callback binder under 2 and the calling package under 3. writeToParcel
 * brackets these between object header calls. createFromParcel loops over field headers up to the
 * object's end, keeps the last value seen for each id, and skips unknown ids.
 */
package com.android.cts.gms.fitness.request;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;
import com.android.cts.gms.fitness.data.Session;

public final class SessionStartRequestCreator implements Parcelable.Creator
{

    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        int versionCode;
        int end;
        // The end position bounds the loop, and the check after it confirms that the reads stopped
        // exactly there.
        end = SafeParcelReader.readObjectHeader(parcel);
        versionCode = 0;
        Session session = null;
        IBinder callback = null;
        String packageName = null;
        while (parcel.dataPosition() < end)
        {
            int header = parcel.readInt();
            // the field id is kept in the low 16 bits of the header
            switch (0xffff & header) {
                case 1:
                    // The nested Session is decoded by Session.CREATOR, which reads its own
                    // payload inside this field.
                    session = (Session)SafeParcelReader.readParcelable(parcel, header, Session.CREATOR);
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
                    // Skipping keeps the parser aligned on the next header when the writer adds
                    // ids this reader lacks.
                    SafeParcelReader.skipField(parcel, header);
                    break;
            }
        }

        // Overshooting end means a field's payload claimed more bytes than the object holds.
        if (parcel.dataPosition() != end)
        {
            throw new SafeParcelReadException((new StringBuilder(37)).append("Overread allowed size end=").append(end).toString(), parcel);
        } else
        {
            // Fields that never appeared reach the constructor as 0 or null.
            return new SessionStartRequest(versionCode, session, callback, packageName);
        }
    }

    @Override
    public final Object[] newArray(int i)
    {
        return new SessionStartRequest[i];
    }

    /**
     * Writes the session with the caller's flags i; finishObjectHeader must follow the last field,
     * using the start value returned here.
     */
    static void writeToParcel(SessionStartRequest sessionstartrequest, Parcel parcel, int i)
    {
        // 20293 is the safe-parcel object header id
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeParcelable(parcel, 1, sessionstartrequest.session, i, false);
        SafeParcelWriter.writeInt(parcel, 1000, sessionstartrequest.version);
        // Null callbacks become a null binder, so the reader may get a null IBinder.
        SafeParcelWriter.writeBinder(parcel, 2, sessionstartrequest.resultCallback == null ? null : sessionstartrequest.resultCallback.asBinder());
        SafeParcelWriter.writeString(parcel, 3, sessionstartrequest.callingPackage, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
