/*
 * Serializes a SubscribeRequest as version (1), listener binder (2), strategy (3) and callback
 * binder (4), and parses the same layout back into a new request. Both binders come from asBinder,
 * so listener and callback must be non-null when writing. Reading uses the shared safe-parcel
 * loop: fields in any order, unknown ids skipped, and a final position check against the header's
 * end.
 */
package com.android.cts.gms.nearby.messages.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;
import com.android.cts.gms.nearby.messages.Strategy;

public final class SubscribeRequestCreator implements Parcelable.Creator {
    static void writeToParcel(SubscribeRequest subscribeRequest, Parcel parcel, int i) {
        int start = SafeParcelWriter.writeHeader(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1, subscribeRequest.versionCode);
        SafeParcelWriter.writeIBinder(parcel, 2, subscribeRequest.listener.asBinder());
        SafeParcelWriter.writeParcelable(parcel, 3, subscribeRequest.strategy, i, false);
        SafeParcelWriter.writeIBinder(parcel, 4, subscribeRequest.callback.asBinder());
        SafeParcelWriter.finishHeader(parcel, start);
    }

    @Override
    public final Object createFromParcel(Parcel source) {
        // iBinder2 collects field 2 (the listener) and iBinder collects field 4 (the callback).
        // The constructor takes the listener before the strategy and the callback last, so these
        // two must not be swapped.
        int end = SafeParcelReader.readHeader(source);
        int versionCode = 0;
        IBinder iBinder = null;
        Strategy strategy = null;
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
                    strategy = (Strategy) SafeParcelReader.readParcelable(source, header, Strategy.CREATOR);
                    break;
                case 4:
                    iBinder = SafeParcelReader.readIBinderField(source, header);
                    break;
                default:
                    SafeParcelReader.skipField(source, header);
                    break;
            }
        }
        // Any overshoot of end throws, so a parcel whose field lengths overrun the object never
        // produces a request.
        if (source.dataPosition() == end) {
            return new SubscribeRequest(versionCode, iBinder2, strategy, iBinder);
        }
        throw new SafeParcelReadException("Overread allowed size end=" + end, source);
    }

    @Override
    public final Object[] newArray(int i) {
        return new SubscribeRequest[i];
    }
}
