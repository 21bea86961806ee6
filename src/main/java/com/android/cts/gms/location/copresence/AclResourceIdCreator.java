/*
 * Converts an AclResourceId to and from a Parcel as a headed object. Field 1 is the version code,
 * and fields 2, 3 and 4 are the namespace, type and id strings. createFromParcel walks the fields
 * up to the end position from the header, skipping ids it does not know. It builds the object only
 * when reading finished exactly at that end.
 */
package com.android.cts.gms.location.copresence;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

public final class AclResourceIdCreator implements Parcelable.Creator {

    static void writeToParcel(AclResourceId aclResourceId, Parcel dest) {
        int start = SafeParcelWriter.beginObjectHeader(dest, 20293);
        SafeParcelWriter.writeInt(dest, 1, aclResourceId.versionCode);
        SafeParcelWriter.writeString(dest, 2, aclResourceId.namespace, false);
        SafeParcelWriter.writeString(dest, 3, aclResourceId.type, false);
        SafeParcelWriter.writeString(dest, 4, aclResourceId.id, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // All three strings stay null, and the version stays 0, when their fields are absent.
        String id = null;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String namespace = null;
        int versionCode = 0;
        String type = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Switching on the low 16 bits of the header picks the field id. A second field with
            // the same id replaces the first value.
            switch ((char) header) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    namespace = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    type = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    id = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // A position past end means a read overran this object, so the parcel is rejected rather
        // than returning partial data.
        if (parcel.dataPosition() == end) {
            return new AclResourceId(versionCode, namespace, type, id);
        }
        throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new AclResourceId[size];
    }
}
