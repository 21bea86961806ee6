/*
 * Converts a StopBleScanRequest to and from a Parcel in safe-parcel form, with field 1 the
 * callback binder, 2 the result-callback binder, 3 the calling package and 1000 the version.
 * createFromParcel and writeStopBleScanRequest must use the same ids, because the reader matches
 * fields by id.
 */
package com.android.cts.gms.fitness.request;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

public final class StopBleScanRequestCreator
  implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        String str = null;

        // i is where this object's fields end, and str, the binders and version j stay null or 0
        // if their field never appears.
        int i = SafeParcelReader.readObjectHeader(parcel);

        IBinder resultCallbackBinder = null;
        IBinder callbackBinder = null;
        int j = 0;
        while (parcel.dataPosition() < i) {
            int k = parcel.readInt();
            // Only the low 16 bits of header k, kept by the char cast, select the field, and other
            // ids are skipped.
            switch ((char) k) {
                default:
                    SafeParcelReader.skipUnknownField(parcel, k);
                    break;
                case '\001':
                    callbackBinder = SafeParcelReader.readStrongBinder(parcel, k);
                    break;
                case '\002':
                    resultCallbackBinder = SafeParcelReader.readStrongBinder(parcel, k);
                    break;
                case '\003':
                    str = SafeParcelReader.readString(parcel, k);
                    break;

                case '\u03E8':
                    j = SafeParcelReader.readInt(parcel, k);
                    break;
            }
        }
        // A position beyond i means the last field overran the object.
        if (parcel.dataPosition() != i) {
            throw new SafeParcelReadException("Overread allowed size end=" + i, parcel);
        }
        return new StopBleScanRequest(j, callbackBinder, resultCallbackBinder, str);
    }

    @Override
    public final Object[] newArray(int size) {
        return new StopBleScanRequest[size];
    }

    static void writeStopBleScanRequest(StopBleScanRequest stopBleScanRequest, Parcel parcel) {
        int i = SafeParcelWriter.beginObjectHeader(parcel, 20293);

        // callback must be non-null here, since asBinder is called on it directly, and only
        // resultCallback is null-checked.
        SafeParcelWriter.writeStrongBinder(parcel, 1, stopBleScanRequest.callback.asBinder());
        SafeParcelWriter.writeInt(parcel, 1000, stopBleScanRequest.version);
        SafeParcelWriter.writeStrongBinder(parcel, 2, (stopBleScanRequest.resultCallback == null) ? null : stopBleScanRequest.resultCallback.asBinder());
        SafeParcelWriter.writeString(parcel, 3, stopBleScanRequest.callingPackage, false);
        SafeParcelWriter.finishObjectHeader(parcel, i);
    }
}
