/*
 * Reads and writes a SensorUnregistrationRequest, which holds a listener binder, a PendingIntent,
 * a result-callback binder, a calling package and a version code. createFromParcel walks the
 * tagged fields up to the end offset taken from the object header, ignores unknown ids and leaves
 * absent fields at null or 0. It rejects a stream whose last field overran that end.
 * writeRequestToParcel emits the same ids between beginVariableData and finishVariableData and
 * writes a null binder for either callback when it is missing.
 */
package com.android.cts.gms.fitness.request;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

public final class SensorUnregistrationRequestCreator
implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int n = SafeParcelReader.validateObjectHeader(parcel);
        String string2 = null;
        IBinder iBinder = null;
        PendingIntent pendingIntent = null;
        int n2 = 0;
        IBinder iBinder2 = null;
        while (parcel.dataPosition() < n) {
            int n3 = parcel.readInt();
            switch (0xffff & n3) {
                default: {
                    SafeParcelReader.skipUnknownField(parcel, n3);
                    continue;
                }
                case 1: {
                    // Field 1, the listener, lands in iBinder2, and field 3, the result callback,
                    // lands in iBinder; the constructor call below takes them in field order, so
                    // iBinder2 comes before pendingIntent and iBinder after it.
                    iBinder2 = SafeParcelReader.readIBinder(parcel, n3);
                    continue;
                }
                case 2: {
                    // The PendingIntent is rebuilt with the platform's PendingIntent.CREATOR, and
                    // it stays null when field 2 is absent.
                    pendingIntent = (PendingIntent) SafeParcelReader.createParcelable(parcel, n3, PendingIntent.CREATOR);
                    continue;
                }
                case 3: {
                    iBinder = SafeParcelReader.readIBinder(parcel, n3);
                    continue;
                }
                case 4: {
                    string2 = SafeParcelReader.createString(parcel, n3);
                    continue;
                }
                case 1000: 
            }
            // Only case 1000 falls through to this read of the version code.
            n2 = SafeParcelReader.readInt(parcel, n3);
        }
        // This fires only if a field read carried the position past n, because the loop stops as
        // soon as the position reaches it.
        if (parcel.dataPosition() != n) {
            throw new SafeParcelReadException("Overread allowed size end=" + n, parcel);
        }
        return new SensorUnregistrationRequest(n2, iBinder2, pendingIntent, iBinder, string2);
    }

    @Override
    public final Object[] newArray(int n) {
        return new SensorUnregistrationRequest[n];
    }

    static void writeRequestToParcel(SensorUnregistrationRequest sensorUnregistrationRequest, Parcel parcel, int n) {
        int n2 = SafeParcelWriter.beginVariableData(parcel, 20293);
        // Both binders are null-checked, so a request that carries only a PendingIntent still
        // serializes, with null binders in fields 1 and 3.
        SafeParcelWriter.writeIBinder(parcel, 1, sensorUnregistrationRequest.sensorListener == null ? null : sensorUnregistrationRequest.sensorListener.asBinder());
        SafeParcelWriter.writeInt(parcel, 1000, sensorUnregistrationRequest.version);
        SafeParcelWriter.writeParcelable(parcel, 2, sensorUnregistrationRequest.pendingIntent, n, false);
        SafeParcelWriter.writeIBinder(parcel, 3, sensorUnregistrationRequest.resultCallback != null ? sensorUnregistrationRequest.resultCallback.asBinder() : null);
        SafeParcelWriter.writeString(parcel, 4, sensorUnregistrationRequest.callingPackage, false);
        SafeParcelWriter.finishVariableData(parcel, n2);
    }
}
