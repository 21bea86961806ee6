/*
 * Converts AuthApps.Apps.Clients objects to and from a Parcel. Field 1 is versionCode and fields 2
 * to 7 are strings. The writer includes a field only if its id is in indicatorSet. The reader
 * collects the ids it meets into a fresh set for the rebuilt object, so presence survives a round
 * trip.
 */
package com.android.cts.gms.plus.service.authorizedapps;

import android.os.Parcel;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.HashSet;
import java.util.Set;

public final class ClientsCreator
    implements android.os.Parcelable.Creator
{

    public ClientsCreator()
    {
    }

    /**
     * For example, an indicatorSet of {1, 3} writes versionCode and clientId only. The reader then
     * returns id, displayName, iconUrl, description and type as null, with a set of {1, 3}.
     */
    static void writeClients(AuthApps.Apps.Clients clients, Parcel parcel)
    {
        // beginObjectHeader's result must be passed to finishObjectHeader once every field is
        // written.
        int i = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        Set set = clients.indicatorSet;
        if(set.contains(Integer.valueOf(1)))
            SafeParcelWriter.writeInt(parcel, 1, clients.versionCode);
        if(set.contains(Integer.valueOf(2)))
            SafeParcelWriter.writeString(parcel, 2, clients.id, true);
        if(set.contains(Integer.valueOf(3)))
            SafeParcelWriter.writeString(parcel, 3, clients.clientId, true);
        if(set.contains(Integer.valueOf(4)))
            SafeParcelWriter.writeString(parcel, 4, clients.displayName, true);
        if(set.contains(Integer.valueOf(5)))
            SafeParcelWriter.writeString(parcel, 5, clients.iconUrl, true);
        if(set.contains(Integer.valueOf(6)))
            SafeParcelWriter.writeString(parcel, 6, clients.description, true);
        if(set.contains(Integer.valueOf(7)))
            SafeParcelWriter.writeString(parcel, 7, clients.type, true);
        SafeParcelWriter.finishObjectHeader(parcel, i);
    }

    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        // k marks the end of this object's data, and the loop runs until the position reaches it.
        int k = SafeParcelReader.validateObjectHeader(parcel);
        // ids of the fields present in the parcel
        HashSet hashset = new HashSet();
        // The locals go to the constructor in id order. s4, s3, s2, s1 and s hold fields 2 to 6
        // and s5 holds field 7. Any field not found stays 0 or null.
        int i = 0;
        String s4 = null;
        String s3 = null;
        String s2 = null;
        String s1 = null;
        String s = null;
        String s5 = null;
        do
        {
            if(parcel.dataPosition() >= k)
                break;
            int j = parcel.readInt();
            // Only the low 16 bits of the header choose the field, and the full header j is passed
            // on to the reader.
            switch(0xffff & j)
            {
            case 1:
                i = SafeParcelReader.readInt(parcel, j);
                hashset.add(Integer.valueOf(1));
                break;

            case 2:
                s4 = SafeParcelReader.createString(parcel, j);
                hashset.add(Integer.valueOf(2));
                break;

            case 3:
                s3 = SafeParcelReader.createString(parcel, j);
                hashset.add(Integer.valueOf(3));
                break;

            case 4:
                s2 = SafeParcelReader.createString(parcel, j);
                hashset.add(Integer.valueOf(4));
                break;

            case 5:
                s1 = SafeParcelReader.createString(parcel, j);
                hashset.add(Integer.valueOf(5));
                break;

            case 6:
                s = SafeParcelReader.createString(parcel, j);
                hashset.add(Integer.valueOf(6));
                break;

            case 7:
                s5 = SafeParcelReader.createString(parcel, j);
                hashset.add(Integer.valueOf(7));
                break;

            // Ids outside 1 to 7 are skipped, so unknown fields do not stop the read.
            default:
                SafeParcelReader.skipUnknownField(parcel, j);
                break;
            }
        } while(true);
        // Since the loop exits as soon as the position is at or past k, any position other than k
        // means a field overran the object, and this throws.
        if(parcel.dataPosition() != k)
            throw new com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException((new StringBuilder("Overread allowed size end=")).append(k).toString(), parcel);
        else
            return new AuthApps.Apps.Clients(hashset, i, s4, s3, s2, s1, s, s5);
    }

    @Override
    public final Object[] newArray(int i)
    {
        return new AuthApps.Apps.Clients[i];
    }
}
