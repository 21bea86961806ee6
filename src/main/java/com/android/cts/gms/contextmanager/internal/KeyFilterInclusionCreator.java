/*
 * Converts KeyFilterImpl$Inclusion to and from SafeParcel form: a version int and three string
 * arrays under field ids 1 to 4. createFromParcel reads tagged fields until the object's end
 * position and builds the inclusion; writeToParcel writes the same ids between a begin and finish
 * of the object header.
 */
package com.android.cts.gms.contextmanager.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Parcelable creator for KeyFilterImpl$Inclusion. The field ids written in writeToParcel must
 * match the ids read in createFromParcel.
 */
public final class KeyFilterInclusionCreator implements Parcelable.Creator
{
    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        String strings3[] = null;
        int size = SafeParcelReader.validateObjectHeader(parcel);
        int version = 0;
        String strings1[] = null;
        String strings2[] = null;
        do
        {
            // The object must end exactly at size; reading past it, e.g. end 200 with position
            // 208, throws.
            if (parcel.dataPosition() >= size)
            {
                if (parcel.dataPosition() != size)
                {
                    throw new SafeParcelReadException((new StringBuilder(37)).append("Overread allowed size end=").append(size).toString(), parcel);
                }
                // Any of the three arrays that the parcel did not contain is passed as null.
                return new KeyFilterImpl$Inclusion(version, strings1, strings2, strings3);
            }
            int i = parcel.readInt();
            // The low 16 bits of the header give the field id; a later duplicate id overwrites the
            // earlier value.
            switch (0xffff & i)
            {
            case 1:
                version = SafeParcelReader.readInt(parcel, i);
                break;

            case 2:
                strings1 = SafeParcelReader.createStringArray(parcel, i);
                break;

            case 3:
                strings2 = SafeParcelReader.createStringArray(parcel, i);
                break;

            case 4:
                strings3 = SafeParcelReader.createStringArray(parcel, i);
                break;

            default:
                // Unrecognized ids are skipped, so extra fields from another writer do not fail
                // the read.
                SafeParcelReader.skipUnknownField(parcel, i);
                break;
            }
        } while (true);
    }

    @Override
    public final Object[] newArray(int size)
    {
        return new KeyFilterImpl$Inclusion[size];
    }

    static void writeToParcel(KeyFilterImpl$Inclusion inclusion, Parcel parcel)
    {
        // The returned position lets finishObjectHeader back-fill the object size once all fields
        // are written.
        int i = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1, inclusion.versionCode);
        SafeParcelWriter.writeStringArray(parcel, 2, inclusion.stringKeySet1, false);
        SafeParcelWriter.writeStringArray(parcel, 3, inclusion.stringKeySet2, false);
        SafeParcelWriter.writeStringArray(parcel, 4, inclusion.stringKeySet3, false);
        SafeParcelWriter.finishObjectHeader(parcel, i);
    }
}
