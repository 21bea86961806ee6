/*
 * Converts AuthApps.Apps objects to and from a Parcel using field ids 1 to 7. The writer emits a
 * field only when its id is in indicatorSet. The reader rebuilds that set from the ids it finds.
 * Field 2 is a typed list whose elements are built through AuthApps.Apps.Clients.CREATOR, and
 * field 7 is a list of strings. The rest are versionCode and four strings.
 */
package com.android.cts.gms.plus.service.authorizedapps;

import android.os.Parcel;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public final class AppsCreator
    implements android.os.Parcelable.Creator
{

    public AppsCreator()
    {
    }

    /**
     * Two fields are lists. For example, with indicatorSet {1, 3} only versionCode and id are
     * written, so after a read clients and scopeIds stay null, not empty.
     */
    static void writeApps(AuthApps.Apps apps, Parcel parcel)
    {
        // The value returned here must be handed to finishObjectHeader after the last field so the
        // object's bounds are closed.
        int i = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        Set set = apps.indicatorSet;
        if(set.contains(Integer.valueOf(1)))
            SafeParcelWriter.writeInt(parcel, 1, apps.versionCode);
        if(set.contains(Integer.valueOf(2)))
            SafeParcelWriter.writeTypedList(parcel, 2, apps.clients, true);
        if(set.contains(Integer.valueOf(3)))
            SafeParcelWriter.writeString(parcel, 3, apps.id, true);
        if(set.contains(Integer.valueOf(4)))
            SafeParcelWriter.writeString(parcel, 4, apps.displayName, true);
        if(set.contains(Integer.valueOf(5)))
            SafeParcelWriter.writeString(parcel, 5, apps.iconUrl, true);
        if(set.contains(Integer.valueOf(6)))
            SafeParcelWriter.writeString(parcel, 6, apps.description, true);
        if(set.contains(Integer.valueOf(7)))
            SafeParcelWriter.writeStringList(parcel, 7, apps.scopeIds, true);
        SafeParcelWriter.finishObjectHeader(parcel, i);
    }

    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        // k is where this object's data ends. The loop below reads one field per pass until the
        // position reaches it.
        int k = SafeParcelReader.validateObjectHeader(parcel);
        // ids of the fields present in the parcel
        HashSet hashset = new HashSet();
        // These locals are the defaults for absent fields: 0 for versionCode and null otherwise.
        // They are passed to the constructor in id order, so s4 down to s1 carry fields 3 to 6.
        int i = 0;
        ArrayList arraylist = null;
        String s4 = null;
        String s3 = null;
        String s2 = null;
        String s1 = null;
        ArrayList arraylist1 = null;
        do
        {
            if(parcel.dataPosition() >= k)
                break;
            int j = parcel.readInt();
            // The low 16 bits of the header choose the case, while the full header j goes to the
            // reader call.
            switch(0xffff & j)
            {
            case 1:
                i = SafeParcelReader.readInt(parcel, j);
                hashset.add(Integer.valueOf(1));
                break;

            case 2:
                // The list elements are built by AuthApps.Apps.Clients.CREATOR, not by this
                // method.
                arraylist = SafeParcelReader.createTypedList(parcel, j, AuthApps.Apps.Clients.CREATOR);
                hashset.add(Integer.valueOf(2));
                break;

            case 3:
                s4 = SafeParcelReader.createString(parcel, j);
                hashset.add(Integer.valueOf(3));
                break;

            case 4:
                s3 = SafeParcelReader.createString(parcel, j);
                hashset.add(Integer.valueOf(4));
                break;

            case 5:
                s2 = SafeParcelReader.createString(parcel, j);
                hashset.add(Integer.valueOf(5));
                break;

            case 6:
                s1 = SafeParcelReader.createString(parcel, j);
                hashset.add(Integer.valueOf(6));
                break;

            case 7:
                arraylist1 = SafeParcelReader.createStringList(parcel, j);
                hashset.add(Integer.valueOf(7));
                break;

            default:
                // A field with an id outside 1 to 7 is skipped, and reading goes on with the next
                // one.
                SafeParcelReader.skipUnknownField(parcel, j);
                break;
            }
        } while(true);
        // A position beyond k means the last field read overran this object's data, so the read
        // fails instead of returning a partial object.
        if(parcel.dataPosition() != k)
            throw new com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException((new StringBuilder("Overread allowed size end=")).append(k).toString(), parcel);
        else
            return new AuthApps.Apps(hashset, i, arraylist, s4, s3, s2, s1, arraylist1);
    }

    @Override
    public final Object[] newArray(int i)
    {
        return new AuthApps.Apps[i];
    }
}
