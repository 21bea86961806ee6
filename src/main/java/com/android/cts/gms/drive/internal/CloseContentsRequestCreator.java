/*
 * Converts a close-contents request, made of a version, a Contents and a commit flag, to and from
 * a Parcel as numbered fields 1 to 3. The reader loops over field headers up to the object's end,
 * and the writer brackets the same fields with beginObject and finishObject.
 */
package com.android.cts.gms.drive.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;
import com.android.cts.gms.drive.Contents;

public final class CloseContentsRequestCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.readObjectEnd(parcel);
        // commit is a Boolean object, so when field 3 is absent it stays null and is never coerced
        // to false.
        Boolean commit = null;
        Contents contents = null;
        int versionCode = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The low 16 bits of the header choose the field, and any unknown number is skipped.
            switch (65535 & readInt) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 2:
                    contents = (Contents) SafeParcelReader.readParcelable(parcel, readInt, Contents.CREATOR);
                    break;
                case 3:
                    commit = SafeParcelReader.readBooleanObject(parcel, readInt);
                    break;
                default:
                    SafeParcelReader.skipField(parcel, readInt);
                    break;
            }
        }
        // This throws only if a read moved past end, because reaching end exactly is what stops
        // the loop.
        if (parcel.dataPosition() != end) {
            throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
        }
        return new CloseContentsRequest(versionCode, contents, commit);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new CloseContentsRequest[i];
    }

    /**
     * Field 3 is written with writeBooleanObject to match readBooleanObject on the reading side,
     * which keeps a null commit distinct from false.
     */
    static void writeToParcel(CloseContentsRequest closeContentsRequest, Parcel parcel, int i) {
        int start = SafeParcelWriter.beginObject(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1, closeContentsRequest.versionCode);
        SafeParcelWriter.writeParcelable(parcel, 2, closeContentsRequest.contents, i, false);
        SafeParcelWriter.writeBooleanObject(parcel, 3, closeContentsRequest.commit);
        SafeParcelWriter.finishObject(parcel, start);
    }
}
