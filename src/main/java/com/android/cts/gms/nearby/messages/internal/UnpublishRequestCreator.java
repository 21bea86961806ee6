/*
 * Serializes an UnpublishRequest as version (1), message wrapper (2) and callback binder (3), and
 * reads it back with the shared safe-parcel loop. The wrapper is parsed through
 * MessageWrapper.CREATOR, nested inside this object's bounds. Unknown ids are skipped, and the
 * final position check rejects any read that passes end.
 */
package com.android.cts.gms.nearby.messages.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

public final class UnpublishRequestCreator implements Parcelable.Creator {
    /**
     * With no strategy field, the callback sits at id 3 here rather than at id 4 as in the publish
     * layout. The reader below must use the same ids.
     */
    static void writeToParcel(UnpublishRequest unpublishRequest, Parcel parcel, int i) {
        int start = SafeParcelWriter.writeHeader(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1, unpublishRequest.versionCode);
        SafeParcelWriter.writeParcelable(parcel, 2, unpublishRequest.messageWrapper, i, false);
        SafeParcelWriter.writeIBinder(parcel, 3, unpublishRequest.callback.asBinder());
        SafeParcelWriter.finishHeader(parcel, start);
    }

    @Override
    public final Object createFromParcel(Parcel source) {
        // Missing fields stay 0 or null. For example, a parcel carrying only field 1 yields a
        // request with a null wrapper and a null binder.
        int end = SafeParcelReader.readHeader(source);
        int versionCode = 0;
        MessageWrapper messageWrapper = null;
        IBinder iBinder = null;
        while (source.dataPosition() < end) {
            int header = source.readInt();
            // the low 16 bits of the header hold the field id
            switch (0xffff & header) {
                case 1:
                    versionCode = SafeParcelReader.readIntField(source, header);
                    break;
                case 2:
                    messageWrapper = (MessageWrapper) SafeParcelReader.readParcelable(source, header, MessageWrapper.CREATOR);
                    break;
                case 3:
                    iBinder = SafeParcelReader.readIBinderField(source, header);
                    break;
                default:
                    SafeParcelReader.skipField(source, header);
                    break;
            }
        }
        // Equality with end proves every field stayed inside the object. Otherwise the exception
        // below is thrown.
        if (source.dataPosition() == end) {
            return new UnpublishRequest(versionCode, messageWrapper, iBinder);
        }
        throw new SafeParcelReadException("Overread allowed size end=" + end, source);
    }

    @Override
    public final Object[] newArray(int i) {
        return new UnpublishRequest[i];
    }
}
