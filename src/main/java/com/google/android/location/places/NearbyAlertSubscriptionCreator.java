/*
 * Reads and writes NearbyAlertSubscription in SafeParcel form. Field id 1 holds the
 * NearbyAlertRequest, 2 the PlacesParams, 3 the PendingIntent and 1000 the version code.
 * createFromParcel loops over tagged fields until the declared end of the object. A field absent
 * from the parcel leaves its value null, or 0 for the version code.
 */
package com.google.android.location.places;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;
import com.android.cts.gms.common.internal.safeparcel.b_2;
import com.android.cts.gms.location.places.NearbyAlertRequest;
import com.android.cts.gms.location.places.internal.PlacesParams;

/**
 * Parcelable creator for {@link NearbyAlertSubscription}.
*/
public final class NearbyAlertSubscriptionCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        PendingIntent pendingIntent = null;
        PlacesParams placesParams = null;
        NearbyAlertRequest nearbyAlertRequest = null;
        int versionCode = 0;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of each header carry the field id. For example, a header whose low
            // bits are 0x03E8 selects field 1000.
            switch (0xffff & header) {
                case 1:
                    nearbyAlertRequest = (NearbyAlertRequest) SafeParcelReader.createParcelable(parcel, header, NearbyAlertRequest.CREATOR);
                    continue;
                case 2:
                    placesParams = (PlacesParams) SafeParcelReader.createParcelable(parcel, header, PlacesParams.CREATOR);
                    continue;
                case 3:
                    pendingIntent = (PendingIntent) SafeParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
                    continue;
                case 1000:
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    continue;
                default:
                    // Fields with ids this reader does not know are skipped, so a parcel that
                    // carries extra fields can still be read.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    continue;
            }
        }
        // Reading past the declared end means a field ran over the object's bounds, and that is
        // reported as an exception instead of returning a partial object.
        if (parcel.dataPosition() != end) {
            throw new b_2(new StringBuilder(37).append("Overread allowed size end=").append(end).toString(), parcel);
        }
        return new NearbyAlertSubscription(versionCode, nearbyAlertRequest, placesParams, pendingIntent);
    }

    @Override
    public final Object[] newArray(int size) {
        return new NearbyAlertSubscription[size];
    }

    /**
     * The field ids match those read in createFromParcel. Because the reader dispatches on id, the
     * write order 1, 1000, 2, 3 does not need to match any reading order.
     */
    static void writeSubscription(NearbyAlertSubscription object, Parcel out, int flags) {
        int start = SafeParcelWriter.a(out, 20293);
        SafeParcelWriter.writeParcelable(out, 1, object.request, flags, false);
        SafeParcelWriter.writeInt(out, 1000, object.versionCode);
        SafeParcelWriter.writeParcelable(out, 2, object.params, flags, false);
        SafeParcelWriter.writeParcelable(out, 3, object.pendingIntent, flags, false);
        SafeParcelWriter.b(out, start);
    }
}
