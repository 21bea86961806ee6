package com.android.cts.gms.drive;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * {@code Parcelable.Creator} for {@link RealtimeDocumentSyncRequest}: field 1 the version, field 2 resourceId, field 3 force.
 */
public final class RealtimeDocumentSyncRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // end is just past the request's fields, and the loop reads up to it.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int versionCode = 0;
        // A missing field keeps its default: version 0, a null resource id and force false.
        String resourceId = null;
        boolean force = false;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header are the field number. If a field appears twice, the
            // later value wins.
            switch (65535 & header) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    resourceId = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    force = SafeParcelReader.readBoolean(parcel, header);
                    break;
                default:
                    // Unknown fields are skipped, so extra fields from a writer do not fail the
                    // read.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Only an exact stop at end builds a request. Reading past end throws.
        if (parcel.dataPosition() == end) {
            return new RealtimeDocumentSyncRequest(versionCode, resourceId, force);
        }
        throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new RealtimeDocumentSyncRequest[size];
    }

    static void writeToParcel(RealtimeDocumentSyncRequest value, Parcel parcel, int flags) {
        // The field numbers here must match the reader's cases: 1 for the version, 2 for the
        // resource id and 3 for force.
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1, value.versionCode);
        SafeParcelWriter.writeString(parcel, 2, value.resourceId, false);
        SafeParcelWriter.writeBoolean(parcel, 3, value.force);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
