/*
 * Converts PlaceRequest to and from a Parcel as tagged fields: the filter under id 2, interval
 * under 3, priority under 4, expiration time under 5 and the version under 1000. The filter is
 * nested through PlaceFilter.CREATOR, so its own header reading and end check run inside this
 * object's loop.
 */
package com.android.cts.gms.location.places;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

public final class PlaceRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return readPlaceRequest(parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return new PlaceRequest[i];
    }

    /**
     * The defaults match PlaceRequestBuilder's: an absent interval gives
     * PlaceRequest.DEFAULT_INTERVAL, an absent priority 102, an absent expiration time
     * Long.MAX_VALUE and an absent filter null. Only the version defaults to 0.
     */
    public static PlaceRequest readPlaceRequest(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int versionCode = 0;
        long interval = PlaceRequest.DEFAULT_INTERVAL;
        int priority = 102;
        long expirationTime = Long.MAX_VALUE;
        PlaceFilter placeFilter = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch (0xffff & header) {
                case 2:
                    placeFilter = (PlaceFilter) SafeParcelReader.createParcelable(parcel, header, PlaceFilter.CREATOR);
                    break;
                case 3:
                    interval = SafeParcelReader.readLong(parcel, header);
                    break;
                case 4:
                    priority = SafeParcelReader.readInt(parcel, header);
                    break;
                case 5:
                    expirationTime = SafeParcelReader.readLong(parcel, header);
                    break;
                case 1000:
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    // Skipping unknown ids, id 1 among them, lets parcels written with extra
                    // fields still be read as long as every field stays within end.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // A position past end after the loop throws SafeParcelReadException naming end instead of
        // returning a partial request.
        if (parcel.dataPosition() == end) {
            return new PlaceRequest(versionCode, placeFilter, interval, priority, expirationTime);
        }
        StringBuilder stringBuilder = new StringBuilder(37);
        stringBuilder.append("Overread allowed size end=");
        stringBuilder.append(end);
        throw new SafeParcelReadException(stringBuilder.toString(), parcel);
    }

    /**
     * flags is handed only to the nested filter write.
     */
    static void writePlaceRequest(PlaceRequest placeRequest, Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1000, placeRequest.versionCode);
        SafeParcelWriter.writeParcelable(parcel, 2, placeRequest.filter, flags, false);
        SafeParcelWriter.writeLong(parcel, 3, placeRequest.interval);
        SafeParcelWriter.writeInt(parcel, 4, placeRequest.priority);
        SafeParcelWriter.writeLong(parcel, 5, placeRequest.expirationTime);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
