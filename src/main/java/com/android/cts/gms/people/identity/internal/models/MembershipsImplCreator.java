/*
 * Converts MembershipsImpl to and from the tagged field layout. Id 1 holds the version code, id 2
 * a nested MetadataImpl, and ids 3, 4 and 5 hold the group id, name and type strings. The reader
 * fills fieldSet with every id it meets, and the writer checks that set before emitting each id in
 * ascending order. Fields absent on input are therefore also absent on output, rather than written
 * as null.
 */
package com.android.cts.gms.people.identity.internal.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;
import com.android.cts.gms.people.identity.internal.models.PersonImpl.MembershipsImpl;
import com.android.cts.gms.people.identity.internal.models.PersonImpl.MetadataImpl;

import java.util.HashSet;
import java.util.Set;

public final class MembershipsImplCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel p) {
        int end = SafeParcelReader.validateObjectHeader(p);
        Set fieldSet = new HashSet();
        // Defaults stand for fields the parcel did not contain; fieldSet says which those are.
        int versionCode = 0;
        MetadataImpl mi = null;
        String groupId = null;
        String groupName = null;
        String groupType = null;
        while(p.dataPosition() < end) {
            int header = p.readInt();
            // The low 16 bits of the header select the case. For example, 4 stores groupName and
            // adds 4 to the set. A duplicate id keeps the last value read.
            switch(0xFFFF & header) {
                case 1: {
                    versionCode = SafeParcelReader.readInt(p, header);
                    fieldSet.add(Integer.valueOf(1));
                    break;
                }
                case 2: {
                    // Parsing of the nested object is handed to MetadataImpl.CREATOR.
                    mi = (MetadataImpl)SafeParcelReader.createParcelable(p, header, MetadataImpl.CREATOR);
                    fieldSet.add(Integer.valueOf(2));
                    break;
                }
                case 3: {
                    groupId = SafeParcelReader.createString(p, header);
                    fieldSet.add(Integer.valueOf(3));
                    break;
                }
                case 4: {
                    groupName = SafeParcelReader.createString(p, header);
                    fieldSet.add(Integer.valueOf(4));
                    break;
                }
                case 5: {
                    groupType = SafeParcelReader.createString(p, header);
                    fieldSet.add(Integer.valueOf(5));
                    break;
                }
                default: {
                    // Unrecognized ids are passed over instead of aborting the read.
                    SafeParcelReader.skipUnknownField(p, header);
                    break;
                }
            }
        }

        // The loop ends once the position is no longer below end, so a position above it means a
        // field overran the object.
        if(p.dataPosition() != end) {
            throw new SafeParcelReadException("Overread allowed size end=" + end, p);
        }

        return new MembershipsImpl(fieldSet, versionCode, mi, groupId, groupName, groupType);
    }

    @Override
    public final Object[] newArray(int size) {
        return new MembershipsImpl[size];
    }

    /**
     * Emits ids 1 to 5 in order, each only if present in fieldSet, between the begin and finish
     * header calls. flags is forwarded only to the metadata write.
     */
    static void writeToParcel(MembershipsImpl se, Parcel dest, int flags) {
        int headerPosition = SafeParcelWriter.beginObjectHeader(dest, 20293);
        Set fieldSet = se.fieldSet;
        if(fieldSet.contains(Integer.valueOf(1))) {
            SafeParcelWriter.writeInt(dest, 1, se.versionCode);
        }

        if(fieldSet.contains(Integer.valueOf(2))) {
            SafeParcelWriter.writeParcelable(dest, 2, se.metadata, flags, true);
        }

        if(fieldSet.contains(Integer.valueOf(3))) {
            SafeParcelWriter.writeString(dest, 3, se.groupId, true);
        }

        if(fieldSet.contains(Integer.valueOf(4))) {
            SafeParcelWriter.writeString(dest, 4, se.groupName, true);
        }

        if(fieldSet.contains(Integer.valueOf(5))) {
            SafeParcelWriter.writeString(dest, 5, se.groupType, true);
        }

        SafeParcelWriter.finishObjectHeader(dest, headerPosition);
    }
}
