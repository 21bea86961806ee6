/*
 * Converts ActivityFeed objects to and from a Parcel in a tagged-field format. createFromParcel
 * reads field headers until the object's end position and keeps two fields: the version code (id
 * 1) and a typed list of ActivityEntity items (id 4). writeActivityFeed writes only the ids found
 * in the instance's setFields. The ids actually read are passed to the constructor, so a write
 * followed by a read keeps the same set of present fields.
 */
package com.android.cts.gms.plus.service.v1whitelisted.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public final class ActivityFeedCreator implements Parcelable.Creator {
    public Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        HashSet hashSet = new HashSet();
        int versionCode = 0;
        ArrayList list = null;
        // Fields may arrive in any order because the switch picks each one by id, not by position;
        // for example a header of 0x00080004 masks to id 4.
        while (parcel.dataPosition() < end) {
            int nextInt = parcel.readInt();
            switch (65535 & nextInt) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, nextInt);
                    hashSet.add(1);
                    break;
                case 4:
                    list = SafeParcelReader.createTypedList(parcel, nextInt, ActivityEntity.CREATOR);
                    hashSet.add(4);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, nextInt);
                    break;
            }
        }
        // The loop exits only once the position is at or past end, so any value other than end
        // means a field ran past the object, and the method throws instead of returning.
        if (parcel.dataPosition() == end) {
            return new ActivityFeed(hashSet, versionCode, list);
        }
        throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
    }

    public Object[] newArray(int size) {
        return new ActivityFeed[size];
    }

    static void writeActivityFeed(ActivityFeed instance, Parcel out) {
        int header = SafeParcelWriter.beginObjectHeader(out, 20293);
        Set fields = instance.setFields;
        // Absent ids write nothing, so the reader leaves those fields at 0 or null.
        if (fields.contains(1)) {
            SafeParcelWriter.writeInt(out, 1, instance.versionCode);
        }
        if (fields.contains(4)) {
            SafeParcelWriter.writeTypedList(out, 4, instance.items, true);
        }
        SafeParcelWriter.finishObjectHeader(out, header);
    }
}
