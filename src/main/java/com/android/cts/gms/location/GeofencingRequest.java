package com.android.cts.gms.location;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;
import com.android.cts.gms.location.internal.ParcelableGeofence;

import java.util.List;

/**
 * Geofences (ParcelableGeofence) to add, with the transitions that trigger at once for those the device is already in.
 */
public final class GeofencingRequest implements SafeParcelable {
    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        @Override
        public Object createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            int versionCode = 0;
            // If field 1 is absent, geofences stays null rather than becoming an empty list.
            // Callers of the public field must allow for that.
            List geofences = null;
            int initialTrigger = 0;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                // The char cast keeps the low 16 bits, the field id, just as masking with 0xffff
                // does in the other creators.
                switch ((char) header) {
                    case 1000:
                        versionCode = SafeParcelReader.readInt(parcel, header);
                        break;
                    case 1:
                        geofences = SafeParcelReader.createTypedList(parcel, header, ParcelableGeofence.CREATOR);
                        break;
                    case 2:
                        initialTrigger = SafeParcelReader.readInt(parcel, header);
                        break;
                    default:
                        SafeParcelReader.skipUnknownField(parcel, header);
                        break;
                }
            }
            // Stopping past end means a field overran the object's size. Building from those bytes
            // would take data from the next object, so it is rejected.
            if (parcel.dataPosition() != end) {
                throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
            }
            return new GeofencingRequest(versionCode, geofences, initialTrigger);
        }

        @Override
        public Object[] newArray(int size) {
            return new GeofencingRequest[size];
        }
    };

    final int versionCode;
    public final List geofences;
    public final int initialTrigger;

    GeofencingRequest(int versionCode, List geofences, int initialTrigger) {
        this.versionCode = versionCode;
        this.geofences = geofences;
        this.initialTrigger = initialTrigger;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Written ids 1, 2, 1000 must match the reader's cases; their order does not matter to the
        // reader.
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeTypedList(parcel, 1, geofences, false);
        SafeParcelWriter.writeInt(parcel, 2, initialTrigger);
        SafeParcelWriter.writeInt(parcel, 1000, versionCode);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
