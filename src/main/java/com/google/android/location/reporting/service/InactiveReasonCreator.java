/*
 * Serializes an InactiveReason as a SafeParcel with field 1 versionCode, 2 reason and 3 message,
 * and reads it back in createFromParcel.
 */
package com.google.android.location.reporting.service;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

public final class InactiveReasonCreator implements Parcelable.Creator
{

    public InactiveReasonCreator()
    {
    }

    static void writeInactiveReason(InactiveReason inactivereason, Parcel parcel)
    {
        // beginObjectHeader returns the header position, which finishObjectHeader needs to fill in
        // the object size once all fields are written.
        int i = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1, inactivereason.versionCode);
        SafeParcelWriter.writeInt(parcel, 2, inactivereason.reason);
        SafeParcelWriter.writeString(parcel, 3, inactivereason.message, false);
        SafeParcelWriter.finishObjectHeader(parcel, i);
    }

    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        // validateObjectHeader returns the end position of this object, which bounds the field
        // loop.
        int i = SafeParcelReader.validateObjectHeader(parcel);
        int j = 0;
        java.lang.String s = null;
        int k = 0;
        // Each pass reads one field until the parcel position reaches the end; fields not present
        // keep their defaults, 0 for the ints and null for the message.
        do
        {
nextField:
            {
                if (parcel.dataPosition() < i)
                {
                    int l = parcel.readInt();
                    // Each field header holds the field id in its low 16 bits; the whole header is
                    // passed on so the reader can find the field size.
                    switch (0xffff & l)
                    {
                    default:
                        // Unknown field ids are skipped by size instead of failing, so the known
                        // fields still read.
                        SafeParcelReader.skipUnknownField(parcel, l);
                        break;

                    case 1: // '\001'
                        k = SafeParcelReader.readInt(parcel, l);
                        break;

                    case 2: // '\002'
                        j = SafeParcelReader.readInt(parcel, l);
                        break;

                    case 3: // '\003'
                        s = SafeParcelReader.createString(parcel, l);
                        break;
                    }
                    break nextField;
                }
                // Ending past the declared end means a field read too far, and the parcel is
                // rejected with an exception.
                if (parcel.dataPosition() != i)
                {
                    throw new SafeParcelReadException((new StringBuilder(37)).append("Overread allowed size end=").append(i).toString(), parcel);
                } else
                {
                    return new InactiveReason(k, j, s);
                }
            }
        } while (true);
    }

    @Override
    public final Object[] newArray(int i)
    {
        return new InactiveReason[i];
    }
}
