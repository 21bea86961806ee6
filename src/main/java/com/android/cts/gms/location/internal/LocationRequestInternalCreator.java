package com.android.cts.gms.location.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;
import com.android.cts.gms.location.LocationRequest;

import java.util.Collections;
import java.util.List;

/**
 * Reads and writes LocationRequestInternal in the safe-parcel field-tagged layout.
 */
public final class LocationRequestInternalCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return fromParcel(parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return new LocationRequestInternal[i];
    }

    public static LocationRequestInternal fromParcel(Parcel parcel) {
        // The returned end position bounds every field read below; the loop stops once it is
        // reached.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int versionCode = 0;
        LocationRequest request = null;
        boolean d = false;
        String tag = null;
        // These defaults stand when a field is absent. A parcel without fields 4 and 5 reads as f
        // true with an empty client list.
        boolean f = true;
        List clients = Collections.emptyList();
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Only the low 16 bits choose the field. The full header is passed on so the reader
            // can find the field's size.
            switch (0xffff & header) {
                case 1:
                    request = SafeParcelReader.readParcelable(parcel, header, LocationRequest.CREATOR);
                    break;
                case 2:
                    d = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 3:
                    tag = SafeParcelReader.readString(parcel, header);
                    break;
                case 4:
                    f = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 5:
                    clients = SafeParcelReader.createStringList(parcel, header);
                    break;
                case 1000:
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    // Unknown field ids are skipped, so a writer may add fields without breaking
                    // this reader.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Stopping anywhere but exactly at end means a field read past its bounds. This throws
        // instead of returning a partial object.
        if (parcel.dataPosition() == end) {
            return new LocationRequestInternal(versionCode, request, d, tag, f, clients);
        }
        throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
    }

    static void writeLocationRequestInternal(LocationRequestInternal request, Parcel parcel,
            int flags) {
        // This uses the same object header id, 20293, as the other safe-parcel writers in this
        // package.
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeParcelable(parcel, 1, request.c, flags, false);
        // The reader matches fields by id rather than by position, so field 1000 may sit between
        // fields 1 and 2.
        SafeParcelWriter.writeInt(parcel, 1000, request.versionCode);
        SafeParcelWriter.writeBoolean(parcel, 2, request.d);
        SafeParcelWriter.writeString(parcel, 3, request.e, false);
        SafeParcelWriter.writeBoolean(parcel, 4, request.f);
        SafeParcelWriter.writeStringList(parcel, 5, request.g, false);
        // This runs after every field is written, so the object size the reader turns into end
        // covers all of them.
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
