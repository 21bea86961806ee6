/*
 * Serializes an UnsubscribeRequest as version (1), listener binder (2) and callback binder (3),
 * and parses that layout back. Both binders come from asBinder, so listener and callback must be
 * non-null when writing. The reader takes fields in any order, skips unknown ids, and rejects a
 * parse that ends past the header's end.
 */
package com.android.cts.gms.nearby.messages.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

public final class UnsubscribeRequestCreator implements Parcelable.Creator {
    /**
     * This writer takes no flags argument because every field is an int or a binder, with no
     * nested parcelable to pass flags to.
     */
    static void writeToParcel(UnsubscribeRequest unsubscribeRequest, Parcel parcel) {
        int start = SafeParcelWriter.writeHeader(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1, unsubscribeRequest.versionCode);
        SafeParcelWriter.writeIBinder(parcel, 2, unsubscribeRequest.listener.asBinder());
        SafeParcelWriter.writeIBinder(parcel, 3, unsubscribeRequest.callback.asBinder());
        SafeParcelWriter.finishHeader(parcel, start);
    }

    @Override
    public final Object createFromParcel(Parcel source) {
        // iBinder2 collects field 2 (the listener) and iBinder collects field 3 (the callback),
        // matching the constructor's argument order.
        int end = SafeParcelReader.readHeader(source);
        int versionCode = 0;
        IBinder iBinder = null;
        IBinder iBinder2 = null;
        while (source.dataPosition() < end) {
            int header = source.readInt();
            // the low 16 bits of the header hold the field id
            switch (0xffff & header) {
                case 1:
                    versionCode = SafeParcelReader.readIntField(source, header);
                    break;
                case 2:
                    iBinder2 = SafeParcelReader.readIBinderField(source, header);
                    break;
                case 3:
                    iBinder = SafeParcelReader.readIBinderField(source, header);
                    break;
                default:
                    SafeParcelReader.skipField(source, header);
                    break;
            }
        }
        // A position beyond end means a field overran the object, so the exception below replaces
        // the result.
        if (source.dataPosition() == end) {
            return new UnsubscribeRequest(versionCode, iBinder2, iBinder);
        }
        throw new SafeParcelReadException("Overread allowed size end=" + end, source);
    }

    @Override
    public final Object[] newArray(int i) {
        return new UnsubscribeRequest[i];
    }
}
