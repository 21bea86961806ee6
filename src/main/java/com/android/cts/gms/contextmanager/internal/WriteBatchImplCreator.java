/*
 * Parcels WriteBatchImpl in SafeParcel form: version (1), a replaceExisting boolean (2), and three
 * typed lists (3 to 5), the first of ContextData and the other two of Relation. createFromParcel
 * reads tagged fields until the header's end and passes all five values, with absent lists as
 * null, to the constructor; writeToParcel writes the same ids inside a begin/finish header pair.
 */
package com.android.cts.gms.contextmanager.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;
import com.android.cts.gms.contextmanager.ContextData;
import com.android.cts.gms.contextmanager.Relation;

import java.util.ArrayList;

public final class WriteBatchImplCreator
    implements Parcelable.Creator
{

    public WriteBatchImplCreator()
    {
    }

    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        // i is the object's end position; reading must finish exactly there.
        int i = SafeParcelReader.validateObjectHeader(parcel);
        int version = 0;
        boolean replaceExisting = false;
        ArrayList contextsToWrite = null;
        ArrayList deleteKeys = null;
        ArrayList deleteContexts = null;
        do
        {
            // Landing past the end, e.g. end 500 and position 508, throws instead of building the
            // batch.
            if(parcel.dataPosition() >= i)
            {
                if(parcel.dataPosition() != i)
                    throw new SafeParcelReadException((new StringBuilder(37)).append("Overread allowed size end=").append(i).toString(), parcel);
                else
                    return new WriteBatchImpl(version, replaceExisting, contextsToWrite, deleteKeys, deleteContexts);
            }
            int j = parcel.readInt();
            // Field id is the header's low 16 bits; a repeated id replaces the earlier list rather
            // than adding to it.
            switch(0xffff & j)
            {
            default:
                // Unknown ids are skipped, so readers tolerate fields they do not know.
                SafeParcelReader.skipUnknownField(parcel, j);
                break;

            case 1:
                version = SafeParcelReader.readInt(parcel, j);
                break;

            case 2:
                replaceExisting = SafeParcelReader.readBoolean(parcel, j);
                break;

            case 3:
                contextsToWrite = SafeParcelReader.createTypedList(parcel, j, ContextData.CREATOR);
                break;

            case 4:
                deleteKeys = SafeParcelReader.createTypedList(parcel, j, Relation.CREATOR);
                break;

            case 5:
                deleteContexts = SafeParcelReader.createTypedList(parcel, j, Relation.CREATOR);
                break;
            }
        } while(true);
    }

    @Override
    public final Object[] newArray(int i)
    {
        return new WriteBatchImpl[i];
    }

    static void writeToParcel(WriteBatchImpl batch, Parcel parcel)
    {
        // The returned position is where finishObjectHeader writes the final size.
        int i = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1, batch.versionCode);
        SafeParcelWriter.writeBoolean(parcel, 2, batch.replaceExisting);
        SafeParcelWriter.writeTypedList(parcel, 3, batch.contextsToWrite, false);
        SafeParcelWriter.writeTypedList(parcel, 4, batch.deleteKeys, false);
        SafeParcelWriter.writeTypedList(parcel, 5, batch.deleteContexts, false);
        SafeParcelWriter.finishObjectHeader(parcel, i);
    }
}
