/*
 * Parcels Application objects in a tagged-field format. createFromParcel reads the version code, a
 * PlusAppClient list, the display name, a nested Application.Icon and the id under field ids 1, 2,
 * 3, 5 and 6. writeApplication writes back only the ids recorded in setFields. Fields that are
 * never read keep their defaults of 0 or null. The ids that are read go to the constructor, so
 * which fields were present survives a round trip.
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

public final class ApplicationCreator implements Parcelable.Creator {
    public Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        HashSet hashSet = new HashSet();
        int versionCode = 0;
        ArrayList list = null;
        String displayName = null;
        Application.Icon icon = null;
        String id = null;
        while (parcel.dataPosition() < end) {
            int nextInt = parcel.readInt();
            // The mask keeps the low 16 bits of the header as the field id; id 4 and any other
            // unlisted id falls to the default branch, so extra ids in the stream do not stop the
            // read.
            switch (65535 & nextInt) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, nextInt);
                    hashSet.add(1);
                    break;
                case 2:
                    list = SafeParcelReader.createTypedList(parcel, nextInt, PlusAppClient.CREATOR);
                    hashSet.add(2);
                    break;
                case 3:
                    displayName = SafeParcelReader.createString(parcel, nextInt);
                    hashSet.add(3);
                    break;
                case 5:
                    // The nested icon is decoded with its own creator; if id 5 appears twice, the
                    // later value overwrites the earlier one, and adding 5 to the set again
                    // changes nothing.
                    icon = (Application.Icon) SafeParcelReader.createParcelable(parcel, nextInt,
                            Application.Icon.CREATOR);
                    hashSet.add(5);
                    break;
                case 6:
                    id = SafeParcelReader.createString(parcel, nextInt);
                    hashSet.add(6);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, nextInt);
                    break;
            }
        }
        // Reaching exactly end proves every field was consumed within the object's bounds; a
        // position past end throws.
        if (parcel.dataPosition() == end) {
            // The argument order must match the Application constructor: set, version, clients
            // list, display name, icon, id.
            return new Application(hashSet, versionCode, list, displayName, icon, id);
        }
        throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
    }

    public Object[] newArray(int size) {
        return new Application[size];
    }

    static void writeApplication(Application instance, Parcel out, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(out, 20293);
        Set fields = instance.setFields;
        if (fields.contains(1)) {
            SafeParcelWriter.writeInt(out, 1, instance.versionCode);
        }
        if (fields.contains(2)) {
            SafeParcelWriter.writeTypedList(out, 2, instance.clients, true);
        }
        if (fields.contains(3)) {
            SafeParcelWriter.writeString(out, 3, instance.displayName, true);
        }
        // flags is used only here, passed on to the nested icon's write; the other fields are
        // written directly.
        if (fields.contains(5)) {
            SafeParcelWriter.writeParcelable(out, 5, instance.icon, flags, true);
        }
        if (fields.contains(6)) {
            SafeParcelWriter.writeString(out, 6, instance.id, true);
        }
        SafeParcelWriter.finishObjectHeader(out, header);
    }
}
