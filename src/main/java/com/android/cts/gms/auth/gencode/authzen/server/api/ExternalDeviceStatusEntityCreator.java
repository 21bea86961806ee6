/*
 * Converts ExternalDeviceStatusEntity objects to and from a Parcel as three numbered fields:
 * version code (1), a device id string (2) and an int status (3). The reader records each id it
 * sees in a set passed to the entity. The writer emits only ids present in that set, so a parcel
 * missing field 3 yields status 0 and writes no status back.
 */
package com.android.cts.gms.auth.gencode.authzen.server.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.HashSet;
import java.util.Set;

public final class ExternalDeviceStatusEntityCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        String deviceId = null;
        int status = 0;
        // Marks the end of this object's data; fields are read only while the position is before
        // it.
        int end = SafeParcelReader.readHeader(parcel);
        HashSet hashSet = new HashSet();
        int versionCode = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The char cast uses the low 16 bits of the header as the id; the whole header is
            // still passed on so each read can use it.
            switch ((char) readInt) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, readInt);
                    hashSet.add(1);
                    break;
                case 2:
                    deviceId = SafeParcelReader.readString(parcel, readInt);
                    hashSet.add(2);
                    break;
                case 3:
                    status = SafeParcelReader.readInt(parcel, readInt);
                    hashSet.add(3);
                    break;
                // Unknown ids are skipped and not recorded, so extra fields parse but disappear on
                // rewrite.
                default:
                    SafeParcelReader.skipField(parcel, readInt);
                    break;
            }
        }
        // Any position other than end after the loop means a read went beyond the object, so an
        // exception is thrown instead of building the entity.
        if (parcel.dataPosition() == end) {
            return new ExternalDeviceStatusEntity(hashSet, versionCode, deviceId, status);
        }
        throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ExternalDeviceStatusEntity[size];
    }

    /**
     * Writes the recorded fields in id order between the matching header calls, whose start
     * position must reach finishObjectHeader.
     */
    static void writeToParcel(ExternalDeviceStatusEntity externalDeviceStatusEntity, Parcel parcel) {
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        Set set = externalDeviceStatusEntity.indicatorSet;
        if (set.contains(1)) {
            SafeParcelWriter.writeInt(parcel, 1, externalDeviceStatusEntity.versionCode);
        }
        if (set.contains(2)) {
            SafeParcelWriter.writeString(parcel, 2, externalDeviceStatusEntity.deviceId, true);
        }
        if (set.contains(3)) {
            SafeParcelWriter.writeInt(parcel, 3, externalDeviceStatusEntity.status);
        }
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
