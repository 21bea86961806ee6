/*
 * Serializes RelationFilterImpl$Inclusion with SafeParcel: version (1), context type (2), and a
 * nested TimeFilterImpl (3) and KeyFilterImpl (4) decoded by their CREATORs. createFromParcel
 * reads tagged fields until the recorded end, and writeToParcel writes them in id order inside a
 * header that finishObjectHeader sizes.
 */
package com.android.cts.gms.contextmanager.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Parcelable creator for RelationFilterImpl$Inclusion. It holds a context type plus an optional
 * time filter and key filter.
 */
public final class RelationFilterInclusionCreator implements Parcelable.Creator
{
    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        // size is where this object's fields end in the parcel.
        int size = SafeParcelReader.validateObjectHeader(parcel);
        int version = 0;
        KeyFilterImpl keyFilter = null;
        TimeFilterImpl timeFilter = null;
        int contextType = 0;
        do
        {
            // An exact end builds the inclusion; going past it, e.g. end 96 and position 100,
            // throws.
            if (parcel.dataPosition() >= size)
            {
                if (parcel.dataPosition() != size)
                {
                    throw new SafeParcelReadException((new StringBuilder(37)).append("Overread allowed size end=").append(size).toString(), parcel);
                }
                // Filters absent from the parcel are passed as null, and a missing context type as
                // 0.
                return new RelationFilterImpl$Inclusion(version, contextType, timeFilter, keyFilter);
            }
            int i = parcel.readInt();
            // Field id comes from the header's low 16 bits; unknown ids fall to default and are
            // skipped.
            switch (0xffff & i)
            {
            case 1:
                version = SafeParcelReader.readInt(parcel, i);
                break;

            case 2:
                contextType = SafeParcelReader.readInt(parcel, i);
                break;

            case 3:
                timeFilter = (TimeFilterImpl)SafeParcelReader.createParcelable(parcel, i, TimeFilterImpl.CREATOR);
                break;

            case 4:
                keyFilter = (KeyFilterImpl)SafeParcelReader.createParcelable(parcel, i, KeyFilterImpl.CREATOR);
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
        return new RelationFilterImpl$Inclusion[size];
    }

    static void writeToParcel(RelationFilterImpl$Inclusion inclusion, Parcel parcel, int flags)
    {
        int i = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1, inclusion.versionCode);
        SafeParcelWriter.writeInt(parcel, 2, inclusion.contextType);
        // flags is forwarded to both nested filters so they write with the same parcelable flags.
        SafeParcelWriter.writeParcelable(parcel, 3, inclusion.timeFilter, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 4, inclusion.keyFilter, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, i);
    }
}
