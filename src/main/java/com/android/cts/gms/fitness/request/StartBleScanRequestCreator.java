/*
 * Serialises a StartBleScanRequest into a Parcel and rebuilds it from one, using safe-parcel
 * fields keyed by id. Id 1 is the data-type list, 2 the callback binder, 3 the timeout in seconds,
 * 4 the result-callback binder, 5 the calling package and 1000 the version. The reader fills
 * locals by id until the frame's end and passes them to the request constructor, so its ids must
 * stay aligned with the writer's.
 */
package com.android.cts.gms.fitness.request;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;
import com.android.cts.gms.fitness.data.DataType;

import java.util.ArrayList;
import java.util.Collections;

public final class StartBleScanRequestCreator
  implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // i is the offset at which this object's fields end.
        int i = SafeParcelReader.readObjectHeader(parcel);

        String str = null;
        IBinder resultCallbackBinder = null;
        IBinder callbackBinder = null;

        // j collects the timeout from field 3 and k the version from field 1000, and both stay 0
        // when absent.
        int j = 0;

        ArrayList arrayList = null;
        int k = 0;

        while (parcel.dataPosition() < i) {
            int m = parcel.readInt();
            // The char cast takes the low 16 bits of header m as the id, and ids not listed are
            // skipped.
            switch ((char) m) {
                default:
                    SafeParcelReader.skipUnknownField(parcel, m);
                    break;

                case '\001':
                    arrayList = SafeParcelReader.readTypedList(parcel, m, DataType.CREATOR);
                    break;
                case '\002':
                    callbackBinder = SafeParcelReader.readStrongBinder(parcel, m);
                    break;
                case '\003':
                    j = SafeParcelReader.readInt(parcel, m);
                    break;
                case '\004':
                    resultCallbackBinder = SafeParcelReader.readStrongBinder(parcel, m);
                    break;
                case '\005':
                    str = SafeParcelReader.readString(parcel, m);
                    break;
                case '\u03E8':
                    k = SafeParcelReader.readInt(parcel, m);
                    break;
            }
        }
        // The loop exits once the position reaches i, so a mismatch means the position went past
        // it.
        if (parcel.dataPosition() != i) {
            throw new SafeParcelReadException("Overread allowed size end=" + i, parcel);
        }
        return new StartBleScanRequest(k, arrayList, callbackBinder, j, resultCallbackBinder, str);
    }

    @Override
    public final Object[] newArray(int size) {
        return new StartBleScanRequest[size];
    }

    static void writeStartBleScanRequest(StartBleScanRequest startBleScanRequest, Parcel parcel) {
        int i = SafeParcelWriter.beginObjectHeader(parcel, 20293);

        // dataTypes must not be null here, since unmodifiableList rejects null, and the read-only
        // wrapper keeps the writer from changing the request's own list.
        SafeParcelWriter.writeTypedList(parcel, 1, Collections.unmodifiableList(startBleScanRequest.dataTypes), false);
        SafeParcelWriter.writeInt(parcel, 1000, startBleScanRequest.version);
        // callback is dereferenced without a null check, so it must be set, while resultCallback
        // below may be null.
        SafeParcelWriter.writeStrongBinder(parcel, 2, startBleScanRequest.callback.asBinder());

        SafeParcelWriter.writeInt(parcel, 3, startBleScanRequest.timeoutSecs);
        SafeParcelWriter.writeStrongBinder(parcel, 4, (startBleScanRequest.resultCallback == null) ? null : startBleScanRequest.resultCallback.asBinder());
        SafeParcelWriter.writeString(parcel, 5, startBleScanRequest.callingPackage, false);
        SafeParcelWriter.finishObjectHeader(parcel, i);
    }
}
