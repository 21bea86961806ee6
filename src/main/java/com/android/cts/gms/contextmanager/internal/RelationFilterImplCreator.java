/*
 * Reads and writes RelationFilterImpl as SafeParcel fields: version, a typed list of
 * RelationFilterImpl$Inclusion and a nested QueryFilterParameters. Nested items are decoded by
 * their own CREATORs, and writing wraps all three fields in a begin/finish header pair.
 */
package com.android.cts.gms.contextmanager.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.ArrayList;

public final class RelationFilterImplCreator implements Parcelable.Creator
{
    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        int version = 0;
        QueryFilterParameters queryParameters = null;
        // End position of this object; the loop must stop exactly on it.
        int size = SafeParcelReader.validateObjectHeader(parcel);
        ArrayList inclusions = null;
        do
        {
            // Overshooting the end, e.g. end 300 and position 304, throws; landing on it builds
            // the filter, with inclusions and queryParameters null if their fields were absent.
            if (parcel.dataPosition() >= size)
            {
                if (parcel.dataPosition() != size)
                {
                    throw new SafeParcelReadException((new StringBuilder(37)).append("Overread allowed size end=").append(size).toString(), parcel);
                }
                return new RelationFilterImpl(version, inclusions, queryParameters);
            }
            int i = parcel.readInt();
            // Low 16 bits of the header select the field; a repeated id replaces the earlier
            // value, so two lists are never merged.
            switch (0xffff & i)
            {
            case 1:
                version = SafeParcelReader.readInt(parcel, i);
                break;

            case 2:
                inclusions = SafeParcelReader.createTypedList(parcel, i, RelationFilterImpl$Inclusion.CREATOR);
                break;

            case 3:
                queryParameters = (QueryFilterParameters)SafeParcelReader.createParcelable(parcel, i, QueryFilterParameters.CREATOR);
                break;

            default:
                SafeParcelReader.skipUnknownField(parcel, i);
                break;
            }
        } while (true);
    }

    @Override
    public final Object[] newArray(int size)
    {
        return new RelationFilterImpl[size];
    }

    static void writeToParcel(RelationFilterImpl relation, Parcel parcel, int flags)
    {
        // Fields are written between begin and finish so the header size covers them; flags goes
        // only to the nested parcelable.
        int i = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1, relation.versionCode);
        SafeParcelWriter.writeTypedList(parcel, 2, relation.inclusions, false);
        SafeParcelWriter.writeParcelable(parcel, 3, relation.queryParameters, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, i);
    }
}
