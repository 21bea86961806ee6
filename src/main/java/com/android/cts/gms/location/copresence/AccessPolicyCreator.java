/*
 * Writes an AccessPolicy to a Parcel as a headed object with nine numbered fields, and reads the
 * same layout back into a new AccessPolicy. Nested AccessLock, Audience and AclResourceId values
 * are written with writeParcelable and read through their own CREATOR. Each value's field id must
 * therefore match between writeToParcel and createFromParcel. Reading stops at the end position
 * given by the object header, and any read past it is rejected.
 */
package com.android.cts.gms.location.copresence;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;
import com.android.cts.gms.common.people.data.Audience;

public final class AccessPolicyCreator implements Parcelable.Creator {

    /**
     * Copies every field into locals, then emits them in id order 1 to 9 between beginObjectHeader
     * and finishObjectHeader. flags is forwarded to the nested parcelables.
     */
    static void writeToParcel(AccessPolicy accessPolicy, Parcel dest, int flags) {
        int versionCode = accessPolicy.versionCode;
        int policyInfo = accessPolicy.policyInfo;
        String name = accessPolicy.name;
        long timeToLiveMillis = accessPolicy.timeToLiveMillis;
        AccessLock accessLock = accessPolicy.accessLock;
        Audience audience = accessPolicy.audience;
        int distanceType = accessPolicy.distanceType;
        int accessMode = accessPolicy.accessMode;
        AclResourceId aclResourceId = accessPolicy.aclResourceId;
        // finishObjectHeader needs the start position returned here to record the object's length.
        int start = SafeParcelWriter.beginObjectHeader(dest, 20293);
        SafeParcelWriter.writeInt(dest, 1, versionCode);
        SafeParcelWriter.writeInt(dest, 2, policyInfo);
        SafeParcelWriter.writeString(dest, 3, name, false);
        SafeParcelWriter.writeLong(dest, 4, timeToLiveMillis);
        SafeParcelWriter.writeParcelable(dest, 5, accessLock, flags, false);
        SafeParcelWriter.writeParcelable(dest, 6, audience, flags, false);
        SafeParcelWriter.writeInt(dest, 7, distanceType);
        SafeParcelWriter.writeInt(dest, 8, accessMode);
        SafeParcelWriter.writeParcelable(dest, 9, aclResourceId, flags, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Every local starts at its type's default (0, 0L or null), so a field missing from the
        // parcel still yields a policy.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int versionCode = 0;
        int policyInfo = 0;
        String name = null;
        long timeToLiveMillis = 0;
        AccessLock accessLock = null;
        Audience audience = null;
        int distanceType = 0;
        int accessMode = 0;
        AclResourceId aclResourceId = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header give the field id. An unknown id is skipped with
            // skipUnknownField, and if an id appears twice the later value overwrites the earlier
            // one.
            switch ((char) header) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    policyInfo = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    name = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    timeToLiveMillis = SafeParcelReader.readLong(parcel, header);
                    break;
                case 5:
                    // Nested objects are decoded in place through the CREATOR of their own class.
                    accessLock = (AccessLock) SafeParcelReader.createParcelable(parcel, header, AccessLock.CREATOR);
                    break;
                case 6:
                    audience = (Audience) SafeParcelReader.createParcelable(parcel, header, Audience.CREATOR);
                    break;
                case 7:
                    distanceType = SafeParcelReader.readInt(parcel, header);
                    break;
                case 8:
                    accessMode = SafeParcelReader.readInt(parcel, header);
                    break;
                case 9:
                    aclResourceId = (AclResourceId) SafeParcelReader.createParcelable(parcel, header, AclResourceId.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Equality with end confirms every field read stopped at the object boundary. An overrun
        // throws SafeParcelReadException carrying the end position.
        if (parcel.dataPosition() == end) {
            return new AccessPolicy(versionCode, policyInfo, name, timeToLiveMillis, accessLock, audience, distanceType, accessMode, aclResourceId);
        }
        throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new AccessPolicy[size];
    }
}
