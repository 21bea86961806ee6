package com.android.cts.gms.location;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.api.ApiResult;
import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

/**
 * The outcome of a location settings check: its status (6 when the user can fix the settings
 * through the status's resolution).
 */
public final class LocationSettingsResult implements ApiResult, SafeParcelable {
    public static final Creator CREATOR = new Creator();
    final int versionCode;
    /**
     * Null when read from a parcel without field 1; getStatus returns it as it is.
     */
    private final Status status;

    LocationSettingsResult(int versionCode, Status status) {
        this.versionCode = versionCode;
        this.status = status;
    }

    /**
     * New results get version code 1; parcels keep the writer's version, or 0 if field 1000 is
     * absent.
     */
    public LocationSettingsResult(Status status) {
        this(1, status);
    }

    @Override
    public Status getStatus() {
        return status;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        // The caller's flags are passed on to the Status write. Field 1 must match the Creator's
        // case.
        SafeParcelWriter.writeParcelable(parcel, 1, status, flags, false);
        SafeParcelWriter.writeInt(parcel, 1000, versionCode);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    public static final class Creator implements Parcelable.Creator {
        /**
         * Typed entry point; createFromParcel only delegates here.
         */
        public LocationSettingsResult fromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            int versionCode = 0;
            Status status = null;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                // The char cast keeps the low 16 bits, the field id; unknown ids are skipped.
                switch ((char) header) {
                    case 1000:
                        versionCode = SafeParcelReader.readInt(parcel, header);
                        break;
                    case 1:
                        status = (Status) SafeParcelReader.createParcelable(parcel, header, Status.CREATOR);
                        break;
                    default:
                        SafeParcelReader.skipUnknownField(parcel, header);
                        break;
                }
            }
            // Reading past end means a field overran the object's size, so the parcel is rejected
            // instead of returning a partial result.
            if (parcel.dataPosition() != end) {
                throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
            }
            return new LocationSettingsResult(versionCode, status);
        }

        @Override
        public Object createFromParcel(Parcel parcel) {
            return fromParcel(parcel);
        }

        @Override
        public Object[] newArray(int size) {
            return new LocationSettingsResult[size];
        }
    }
}
