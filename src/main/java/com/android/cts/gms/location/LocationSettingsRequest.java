package com.android.cts.gms.location;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

import java.util.List;

/**
 * The location requests a caller means to make, for the service to check the settings against;
 * alwaysShow asks for the settings dialog even when location is only off by choice.
 */
public final class LocationSettingsRequest implements SafeParcelable {
    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        @Override
        public Object createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            int versionCode = 0;
            // Without field 1, requests stays null; without field 2, alwaysShow is false.
            List requests = null;
            boolean alwaysShow = false;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                // The char cast keeps the low 16 bits, the field id.
                switch ((char) header) {
                    case 1000:
                        versionCode = SafeParcelReader.readInt(parcel, header);
                        break;
                    case 1:
                        // Each element is read by LocationRequest.CREATOR, so fields it lacks take
                        // that type's defaults.
                        requests = SafeParcelReader.createTypedList(parcel, header, LocationRequest.CREATOR);
                        break;
                    case 2:
                        alwaysShow = SafeParcelReader.readBoolean(parcel, header);
                        break;
                    default:
                        SafeParcelReader.skipUnknownField(parcel, header);
                        break;
                }
            }
            // Reading past end means a field overran the object's size; that is rejected.
            if (parcel.dataPosition() != end) {
                throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
            }
            return new LocationSettingsRequest(versionCode, requests, alwaysShow);
        }

        @Override
        public Object[] newArray(int size) {
            return new LocationSettingsRequest[size];
        }
    };

    final int versionCode;
    public final List requests;
    public final boolean alwaysShow;

    LocationSettingsRequest(int versionCode, List requests, boolean alwaysShow) {
        this.versionCode = versionCode;
        this.requests = requests;
        this.alwaysShow = alwaysShow;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Ids 1, 2 and 1000 must match the reader's cases; their order here does not matter.
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeTypedList(parcel, 1, requests, false);
        SafeParcelWriter.writeBoolean(parcel, 2, alwaysShow);
        SafeParcelWriter.writeInt(parcel, 1000, versionCode);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
