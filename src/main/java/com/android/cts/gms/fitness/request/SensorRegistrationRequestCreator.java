/*
 * Serializes a SensorRegistrationRequest as a safe-parcel object with fifteen tagged fields and
 * rebuilds it from one. The reader keeps one local per field id, each starting at null or 0. It
 * fills them as headers arrive in any order, skips unknown ids, checks that reading ended exactly
 * at the object's end, and passes all fifteen to the constructor in field-id order with the
 * version first. The writer emits the same ids, passes the flags argument to the nested
 * parcelables, and writes null binders for missing callbacks.
 */
package com.android.cts.gms.fitness.request;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;
import com.android.cts.gms.fitness.data.DataSource;
import com.android.cts.gms.fitness.data.DataType;
import com.android.cts.gms.location.LocationRequest;

import java.util.ArrayList;

public final class SensorRegistrationRequestCreator
implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // n is the absolute end offset of this object, and every field read must stop at or before
        // it.
        int n = SafeParcelReader.validateObjectHeader(parcel);
        int n2 = 0;
        DataSource dataSource = null;
        DataType dataType = null;
        IBinder iBinder = null;
        int n3 = 0;
        int n4 = 0;
        // l and l2 take fields 6 and 7, which the writer fills with the same interval and latency
        // values that fields 4 and 5 carry as ints; both forms are handed to the constructor.
        long l = 0L;
        long l2 = 0L;
        PendingIntent pendingIntent = null;
        long l3 = 0L;
        int n5 = 0;
        ArrayList<LocationRequest> arrayList = null;
        long l4 = 0L;
        IBinder iBinder2 = null;
        String string2 = null;
        while (parcel.dataPosition() < n) {
            int n6 = parcel.readInt();
            switch (0xffff & n6) {
                default: {
                    SafeParcelReader.skipUnknownField(parcel, n6);
                    // Each case ends with break, which leaves only the switch, so the while loop
                    // goes on to the next field header.
                    break;
                }
                case 1: {
                    dataSource = (DataSource) SafeParcelReader.createParcelable(parcel, n6, DataSource.CREATOR);
                    break;
                }
                case 2: {
                    dataType = (DataType) SafeParcelReader.createParcelable(parcel, n6, DataType.CREATOR);
                    break;
                }
                case 3: {
                    iBinder = SafeParcelReader.readIBinder(parcel, n6);
                    break;
                }
                case 4: {
                    n3 = SafeParcelReader.readInt(parcel, n6);
                    break;
                }
                case 5: {
                    n4 = SafeParcelReader.readInt(parcel, n6);
                    break;
                }
                case 6: {
                    l = SafeParcelReader.readLong(parcel, n6);
                    break;
                }
                case 7: {
                    l2 = SafeParcelReader.readLong(parcel, n6);
                    break;
                }
                case 8: {
                    pendingIntent = (PendingIntent) SafeParcelReader.createParcelable(parcel, n6, PendingIntent.CREATOR);
                    break;
                }
                case 9: {
                    l3 = SafeParcelReader.readLong(parcel, n6);
                    break;
                }
                case 10: {
                    n5 = SafeParcelReader.readInt(parcel, n6);
                    break;
                }
                case 11: {
                    arrayList = SafeParcelReader.createTypedList(parcel, n6, LocationRequest.CREATOR);
                    break;
                }
                case 12: {
                    l4 = SafeParcelReader.readLong(parcel, n6);
                    break;
                }
                case 13: {
                    iBinder2 = SafeParcelReader.readIBinder(parcel, n6);
                    break;
                }
                case 14: {
                    string2 = SafeParcelReader.createString(parcel, n6);
                    break;
                }
                // Field 1000 is the version code and goes first into the constructor call below.
                case 1000: {
                    n2 = SafeParcelReader.readInt(parcel, n6);
                }
            }
        }
        // The loop ends once the position reaches n, so a different value here means the final
        // field read past the declared end.
        if (parcel.dataPosition() != n) {
            throw new SafeParcelReadException("Overread allowed size end=" + n, parcel);
        }
        return new SensorRegistrationRequest(n2, dataSource, dataType, iBinder, n3, n4, l, l2, pendingIntent, l3, n5, arrayList, l4, iBinder2, string2);
    }

    @Override
    public final Object[] newArray(int n) {
        return new SensorRegistrationRequest[n];
    }

    /**
     * The flags value n is forwarded to the nested DataSource, DataType and PendingIntent writes.
     */
    static void writeRequestToParcel(SensorRegistrationRequest sensorRegistrationRequest, Parcel parcel, int n) {
        int n2 = SafeParcelWriter.beginVariableData(parcel, 20293);
        SafeParcelWriter.writeParcelable(parcel, 1, sensorRegistrationRequest.dataSource, n, false);
        SafeParcelWriter.writeInt(parcel, 1000, sensorRegistrationRequest.version);
        SafeParcelWriter.writeParcelable(parcel, 2, sensorRegistrationRequest.dataType, n, false);
        // A null data callback is written as a null binder, so the reader's iBinder stays null
        // instead of this line throwing.
        SafeParcelWriter.writeIBinder(parcel, 3, sensorRegistrationRequest.dataCallback == null ? null : sensorRegistrationRequest.dataCallback.asBinder());
        // The cast keeps only the low 32 bits of the long: 20,000 µs is written as 20000 here and
        // in field 6, while 5,000,000,000 µs becomes 705,032,704 here but stays exact in field 6.
        SafeParcelWriter.writeInt(parcel, 4, (int) sensorRegistrationRequest.intervalMicros);
        // The maximum report latency is narrowed the same way, and its full 64-bit value follows
        // in field 7.
        SafeParcelWriter.writeInt(parcel, 5, (int) sensorRegistrationRequest.maxReportLatencyMicros);
        SafeParcelWriter.writeLong(parcel, 6, sensorRegistrationRequest.intervalMicros);
        SafeParcelWriter.writeLong(parcel, 7, sensorRegistrationRequest.maxReportLatencyMicros);
        SafeParcelWriter.writeParcelable(parcel, 8, sensorRegistrationRequest.pendingIntent, n, false);
        SafeParcelWriter.writeLong(parcel, 9, sensorRegistrationRequest.fastestIntervalMicros);
        SafeParcelWriter.writeInt(parcel, 10, sensorRegistrationRequest.accuracyMode);
        // The filters are LocationRequest items, which the reader rebuilds with
        // LocationRequest.CREATOR from field 11.
        SafeParcelWriter.writeTypedList(parcel, 11, sensorRegistrationRequest.filters, false);
        SafeParcelWriter.writeLong(parcel, 12, sensorRegistrationRequest.timeoutMillis);
        // The status callback goes into field 13 and is also null-checked, so it can be absent
        // independently of the data callback.
        SafeParcelWriter.writeIBinder(parcel, 13, sensorRegistrationRequest.statusCallback == null ? null : sensorRegistrationRequest.statusCallback.asBinder());
        SafeParcelWriter.writeString(parcel, 14, sensorRegistrationRequest.callingPackage, false);
        SafeParcelWriter.finishVariableData(parcel, n2);
    }
}
