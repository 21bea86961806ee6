package com.android.cts.gms.location.internal;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

/**
 * One change to a caller's location requests: operation 1 adds the request, 2 removes it; the
 * updates go to the listener binder or to the pending intent.
 */
public final class LocationRequestUpdateData implements SafeParcelable {
    public static final Creator CREATOR = new Creator();
    final int versionCode;
    public final int operation;
    public final LocationRequestInternal request;
    public final IBinder listener;
    public final PendingIntent pendingIntent;

    /**
     * Instances come from the creator below or from code in this package.
     */
    LocationRequestUpdateData(int versionCode, int operation, LocationRequestInternal request, IBinder listener,
            PendingIntent pendingIntent) {
        this.versionCode = versionCode;
        this.operation = operation;
        this.request = request;
        this.listener = listener;
        this.pendingIntent = pendingIntent;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Fields go out as ids 1 to 4 and then 1000. Only the ids need to match the cases in
        // Creator.fromParcel.
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1, operation);
        // The nested request is written as a complete LocationRequestInternal object inside field
        // 2.
        SafeParcelWriter.writeParcelable(parcel, 2, request, flags, false);
        // listener may be null; the updates then go to pendingIntent.
        SafeParcelWriter.writeIBinder(parcel, 3, listener, false);
        SafeParcelWriter.writeParcelable(parcel, 4, pendingIntent, flags, false);
        SafeParcelWriter.writeInt(parcel, 1000, versionCode);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    public static final class Creator implements Parcelable.Creator {
        public LocationRequestUpdateData fromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            int versionCode = 0;
            // Defaults for absent fields: operation 0, which is neither add nor remove, with
            // request, listener and pendingIntent left null.
            int operation = 0;
            LocationRequestInternal request = null;
            IBinder listener = null;
            PendingIntent pendingIntent = null;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                // The char cast keeps the low 16 bits, the same field id that
                // LocationRequestInternalCreator gets with 0xffff & header. A header whose low
                // bits are 0x03E8 selects case 1000.
                switch ((char) header) {
                    case 1000:
                        versionCode = SafeParcelReader.readInt(parcel, header);
                        break;
                    case 1:
                        operation = SafeParcelReader.readInt(parcel, header);
                        break;
                    case 2:
                        // The nested object is read through LocationRequestInternal.CREATOR, so it
                        // obeys the same field rules and its own end check.
                        request = (LocationRequestInternal) SafeParcelReader.createParcelable(parcel, header,
                                LocationRequestInternal.CREATOR);
                        break;
                    case 3:
                        listener = SafeParcelReader.readIBinder(parcel, header);
                        break;
                    case 4:
                        pendingIntent = (PendingIntent) SafeParcelReader.createParcelable(parcel, header,
                                PendingIntent.CREATOR);
                        break;
                    default:
                        // Unknown ids are skipped, which lets a writer add fields this reader does
                        // not know.
                        SafeParcelReader.skipUnknownField(parcel, header);
                        break;
                }
            }
            // A read that ended past end throws instead of returning an object built from overrun
            // data.
            if (parcel.dataPosition() != end) {
                throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
            }
            return new LocationRequestUpdateData(versionCode, operation, request, listener, pendingIntent);
        }

        @Override
        public Object createFromParcel(Parcel parcel) {
            return fromParcel(parcel);
        }

        @Override
        public Object[] newArray(int size) {
            return new LocationRequestUpdateData[size];
        }
    }
}
