/*
 * Reads and writes ContextDataFilterImpl$Inclusion in SafeParcel form: version, context type and
 * context id as ints, then a nested TimeFilterImpl and KeyFilterImpl read through their own
 * CREATORs. createFromParcel walks tagged fields until the object's end, and writeToParcel emits
 * the same fields in id order inside a begin/finish header pair.
 */
package com.android.cts.gms.contextmanager.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Parcelable creator for ContextDataFilterImpl$Inclusion. Field ids 1 to 5 must match
 * writeToParcel.
 */
public final class ContextDataFilterInclusionCreator
    implements Parcelable.Creator
{

    public ContextDataFilterInclusionCreator()
    {
    }

    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        // i is the absolute position where this object's data ends; the loop must stop exactly on
        // it.
        int i = SafeParcelReader.validateObjectHeader(parcel);
        int version = 0;
        int contextType = 0;
        int contextId = 0;
        TimeFilterImpl timeFilter = null;
        KeyFilterImpl keyFilter = null;
        do
        {
            // Landing exactly on i builds the inclusion; overshooting, e.g. end 120 and position
            // 124, throws with the end in the message.
            if(parcel.dataPosition() >= i)
            {
                if(parcel.dataPosition() != i)
                    throw new SafeParcelReadException((new StringBuilder(37)).append("Overread allowed size end=").append(i).toString(), parcel);
                else
                    return new ContextDataFilterImpl$Inclusion(version, contextType, contextId, timeFilter, keyFilter);
            }
            int j = parcel.readInt();
            // The low 16 bits of the header are the field id, and the whole header j goes to each
            // read; absent fields stay 0 or null, and a repeated id overwrites the earlier value.
            switch(0xffff & j)
            {
            default:
                // Unknown ids are skipped rather than rejected, so parcels carrying extra fields
                // still read.
                SafeParcelReader.skipUnknownField(parcel, j);
                break;

            case 1:
                version = SafeParcelReader.readInt(parcel, j);
                break;

            case 2:
                contextType = SafeParcelReader.readInt(parcel, j);
                break;

            case 3:
                contextId = SafeParcelReader.readInt(parcel, j);
                break;

            case 4:
                timeFilter = (TimeFilterImpl)SafeParcelReader.createParcelable(parcel, j, TimeFilterImpl.CREATOR);
                break;

            case 5:
                keyFilter = (KeyFilterImpl)SafeParcelReader.createParcelable(parcel, j, KeyFilterImpl.CREATOR);
                break;
            }
        } while(true);
    }

    @Override
    public final Object[] newArray(int i)
    {
        return new ContextDataFilterImpl$Inclusion[i];
    }

    static void writeToParcel(ContextDataFilterImpl$Inclusion inclusion, Parcel parcel, int i)
    {
        // finishObjectHeader later writes the size at this returned position, so every field must
        // be written between the two calls.
        int j = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1, inclusion.versionCode);
        SafeParcelWriter.writeInt(parcel, 2, inclusion.contextType);
        SafeParcelWriter.writeInt(parcel, 3, inclusion.contextId);
        SafeParcelWriter.writeParcelable(parcel, 4, inclusion.timeFilter, i, false);
        SafeParcelWriter.writeParcelable(parcel, 5, inclusion.keyFilter, i, false);
        SafeParcelWriter.finishObjectHeader(parcel, j);
    }
}
