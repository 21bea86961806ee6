package com.android.cts.gms.location;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

/**
 * Why the location service can or cannot locate: the state of its cell and wifi sources, and when
 * that was known (elapsed realtime, nanoseconds).
 */
public final class LocationStatus implements SafeParcelable {
    /**
     * Fields may come in any order; each is matched by its id, and an absent field keeps its zero
     * default.
     */
    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        @Override
        public Object createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            // A missing cell or wifi status stays 0, which a() counts as success, so a parcel with
            // neither field reads as able to locate.
            int versionCode = 0;
            int cellStatus = 0;
            int wifiStatus = 0;
            long elapsedRealtimeNanos = 0;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                // Casting to char keeps the low 16 bits of the header, which the cases compare as
                // the field id.
                switch ((char) header) {
                    case 1000:
                        versionCode = SafeParcelReader.readInt(parcel, header);
                        break;
                    case 1:
                        cellStatus = SafeParcelReader.readInt(parcel, header);
                        break;
                    case 2:
                        wifiStatus = SafeParcelReader.readInt(parcel, header);
                        break;
                    case 3:
                        elapsedRealtimeNanos = SafeParcelReader.readLong(parcel, header);
                        break;
                    default:
                        // Unknown ids are skipped rather than rejected, so a writer with extra
                        // fields still reads here.
                        SafeParcelReader.skipUnknownField(parcel, header);
                        break;
                }
            }
            // Ending anywhere but exactly at end means a field ran past the object's size, so the
            // read fails instead of consuming the next object's bytes.
            if (parcel.dataPosition() != end) {
                throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
            }
            return new LocationStatus(versionCode, cellStatus, wifiStatus, elapsedRealtimeNanos);
        }

        @Override
        public Object[] newArray(int size) {
            return new LocationStatus[size];
        }
    };

    final int versionCode;
    public final int cellStatus;
    public final int wifiStatus;
    public final long elapsedRealtimeNanos;

    LocationStatus(int versionCode, int cellStatus, int wifiStatus, long elapsedRealtimeNanos) {
        this.versionCode = versionCode;
        this.cellStatus = cellStatus;
        this.wifiStatus = wifiStatus;
        this.elapsedRealtimeNanos = elapsedRealtimeNanos;
    }

    public LocationStatus(int cellStatus, int wifiStatus, long elapsedRealtimeNanos) {
        // Objects built here always carry version 1.
        this(1, cellStatus, wifiStatus, elapsedRealtimeNanos);
    }

    /** Whether the service could locate: its cell or its wifi source succeeded (status 0). */
    public boolean a() {
        return cellStatus == 0 || wifiStatus == 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1, cellStatus);
        SafeParcelWriter.writeInt(parcel, 2, wifiStatus);
        SafeParcelWriter.writeLong(parcel, 3, elapsedRealtimeNanos);
        // The version goes under id 1000, apart from the data ids 1 to 3; the reader matches by
        // id, so writing it last is fine.
        SafeParcelWriter.writeInt(parcel, 1000, versionCode);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    @Override
    public String toString() {
        return "LocationStatus[cell status: " + cellStatus + ", wifi status: " + wifiStatus
                + ", elapsed realtime ns: " + elapsedRealtimeNanos + "]";
    }
}
