/*
 * Converts ExternalDeviceInfoEntity objects to and from a Parcel as six numbered fields: a version
 * code (1), three strings (2 to 4) and two booleans (5 and 6). Reading fills local defaults (0,
 * null, false), overwrites them as ids arrive and records each id in a presence set passed to the
 * entity. writeToParcel then consults the entity's indicatorSet, so a round trip keeps the same
 * fields present. A field absent from the parcel reads back as its default and is not written out
 * again.
 */
package com.android.cts.gms.auth.gencode.authzen.server.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.HashSet;
import java.util.Set;

public final class ExternalDeviceInfoEntityCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        boolean supported = false;
        // End position of this object's data; the loop stops reading once the parcel reaches it.
        int end = SafeParcelReader.readHeader(parcel);
        HashSet hashSet = new HashSet();
        // Stays false unless field 5 appears, and field 5 is then written back only because its id
        // was recorded.
        boolean enabled = false;
        String deviceData = null;
        String deviceName = null;
        String deviceId = null;
        int versionCode = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // Only the low 16 bits of the header select the case; if an id appears twice, the
            // later value wins and the set entry is unchanged.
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
                    deviceName = SafeParcelReader.readString(parcel, readInt);
                    hashSet.add(3);
                    break;
                case 4:
                    deviceData = SafeParcelReader.readString(parcel, readInt);
                    hashSet.add(4);
                    break;
                case 5:
                    enabled = SafeParcelReader.readBoolean(parcel, readInt);
                    hashSet.add(5);
                    break;
                case 6:
                    supported = SafeParcelReader.readBoolean(parcel, readInt);
                    hashSet.add(6);
                    break;
                // Unrecognised ids are skipped, so extra fields do not break parsing, but they are
                // not kept for rewriting.
                default:
                    SafeParcelReader.skipField(parcel, readInt);
                    break;
            }
        }
        // Reaching exactly end is the only success path; a position past end means a field overran
        // the object, and an exception is thrown rather than returning partial data.
        if (parcel.dataPosition() == end) {
            return new ExternalDeviceInfoEntity(hashSet, versionCode, deviceId, deviceName, deviceData, enabled, supported);
        }
        throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
    }

    /**
     * Parcelable.Creator hook that allocates a correctly typed array when arrays of these entities
     * are unparceled.
     */
    @Override
    public final Object[] newArray(int size) {
        return new ExternalDeviceInfoEntity[size];
    }

    /**
     * Emits fields in ascending id order, guarded by indicatorSet, so only ids recorded at read
     * time or added by the caller are written.
     */
    static void writeToParcel(ExternalDeviceInfoEntity externalDeviceInfoEntity, Parcel parcel) {
        // The start position is carried to finishObjectHeader, which must run after the last field
        // so the header can cover them all.
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        Set set = externalDeviceInfoEntity.indicatorSet;
        if (set.contains(1)) {
            SafeParcelWriter.writeInt(parcel, 1, externalDeviceInfoEntity.versionCode);
        }
        if (set.contains(2)) {
            SafeParcelWriter.writeString(parcel, 2, externalDeviceInfoEntity.deviceId, true);
        }
        if (set.contains(3)) {
            SafeParcelWriter.writeString(parcel, 3, externalDeviceInfoEntity.deviceName, true);
        }
        if (set.contains(4)) {
            SafeParcelWriter.writeString(parcel, 4, externalDeviceInfoEntity.deviceData, true);
        }
        if (set.contains(5)) {
            SafeParcelWriter.writeBoolean(parcel, 5, externalDeviceInfoEntity.enabled);
        }
        if (set.contains(6)) {
            SafeParcelWriter.writeBoolean(parcel, 6, externalDeviceInfoEntity.supported);
        }
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
