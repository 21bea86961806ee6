package com.android.cts.gms.location.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

/**
 * A circular geofence as the service receives it: its id, the transitions it reports, centre,
 * radius in metres and when it expires (elapsed realtime, milliseconds).
 */
public final class ParcelableGeofence implements SafeParcelable {
    /**
     * This reader mirrors writeToParcel below. A field id changed on one side must be changed on
     * the other.
     */
    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        @Override
        public Object createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            int versionCode = 0;
            String requestId = null;
            int transitionTypes = 0;
            double latitude = 0;
            double longitude = 0;
            float radius = 0;
            // Absent fields stay zero or null. No range check is made, so latitude, longitude and
            // radius arrive exactly as written.
            long expirationTime = 0;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                // The char cast keeps the low 16 bits of the header, which are the field id.
                switch ((char) header) {
                    case 1000:
                        versionCode = SafeParcelReader.readInt(parcel, header);
                        break;
                    case 1:
                        requestId = SafeParcelReader.createString(parcel, header);
                        break;
                    case 2:
                        // Id 2 holds the expiration time and id 3 the transitions. The ids follow
                        // writeToParcel, not the order the fields are declared in.
                        expirationTime = SafeParcelReader.readLong(parcel, header);
                        break;
                    case 3:
                        transitionTypes = SafeParcelReader.readInt(parcel, header);
                        break;
                    case 4:
                        latitude = SafeParcelReader.readDouble(parcel, header);
                        break;
                    case 5:
                        longitude = SafeParcelReader.readDouble(parcel, header);
                        break;
                    case 6:
                        radius = SafeParcelReader.readFloat(parcel, header);
                        break;
                    default:
                        SafeParcelReader.skipUnknownField(parcel, header);
                        break;
                }
            }
            // Ending past end means a field overran its size, so this throws.
            if (parcel.dataPosition() != end) {
                throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
            }
            return new ParcelableGeofence(versionCode, requestId, transitionTypes, latitude, longitude, radius,
                    expirationTime);
        }

        @Override
        public Object[] newArray(int size) {
            return new ParcelableGeofence[size];
        }
    };

    final int versionCode;
    public final String requestId;
    public final int transitionTypes;
    public final double latitude;
    public final double longitude;
    public final float radius;
    public final long expirationTime;

    /**
     * The creator above is the usual way instances are built.
     */
    ParcelableGeofence(int versionCode, String requestId, int transitionTypes, double latitude, double longitude,
            float radius, long expirationTime) {
        this.versionCode = versionCode;
        this.requestId = requestId;
        this.transitionTypes = transitionTypes;
        this.latitude = latitude;
        this.longitude = longitude;
        this.radius = radius;
        this.expirationTime = expirationTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Ids 1 to 6 are written in order, then the version as 1000. The reader matches by id, so
        // this order is not required.
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeString(parcel, 1, requestId, false);
        SafeParcelWriter.writeLong(parcel, 2, expirationTime);
        SafeParcelWriter.writeInt(parcel, 3, transitionTypes);
        SafeParcelWriter.writeDouble(parcel, 4, latitude);
        SafeParcelWriter.writeDouble(parcel, 5, longitude);
        // The radius is sent as a float, while latitude and longitude keep full double precision.
        SafeParcelWriter.writeFloat(parcel, 6, radius);
        SafeParcelWriter.writeInt(parcel, 1000, versionCode);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
