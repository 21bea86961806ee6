/*
 * Reads and writes MetadataHolderImpl, whose only fields are a version code at id 1 and a nested
 * MetadataImpl at id 2. writeToParcel emits whichever of the two ids the object's fieldSet holds.
 * createFromParcel rebuilds that set from the ids found and skips any others.
 */
package com.android.cts.gms.people.identity.internal.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;
import com.android.cts.gms.people.identity.internal.models.PersonImpl.MetadataHolderImpl;
import com.android.cts.gms.people.identity.internal.models.PersonImpl.MetadataImpl;

import java.util.HashSet;
import java.util.Set;

public final class MetadataHolderImplCreator implements Parcelable.Creator  {
    /**
     * The metadata write receives flags. finishObjectHeader needs the position returned by
     * beginObjectHeader and must come after both field writes.
     */
    static void writeToParcel(MetadataHolderImpl em, Parcel dest, int flags) {
        int headerPosition = SafeParcelWriter.beginObjectHeader(dest, 20293);
        Set fieldSet = em.fieldSet;
        if(fieldSet.contains(Integer.valueOf(1))) {
            SafeParcelWriter.writeInt(dest, 1, em.versionCode);
        }

        if(fieldSet.contains(Integer.valueOf(2))) {
            SafeParcelWriter.writeParcelable(dest, 2, em.metadata, flags, true);
        }

        SafeParcelWriter.finishObjectHeader(dest, headerPosition);
    }

    @Override
    public final Object createFromParcel(Parcel p) {
        // end is where this object's fields must stop.
        int end = SafeParcelReader.validateObjectHeader(p);
        Set fieldSet = new HashSet();
        int versionCode = 0;
        MetadataImpl mi = null;
        while(p.dataPosition() < end) {
            int header = p.readInt();
            // Field ids come from the low 16 bits of the header. If id 2 appears twice, the second
            // nested object replaces the first.
            switch(0xFFFF & header) {
                case 1: {
                    versionCode = SafeParcelReader.readInt(p, header);
                    fieldSet.add(Integer.valueOf(1));
                    break;
                }
                case 2: {
                    // MetadataImpl.CREATOR reads the nested object. When id 2 is absent, mi stays
                    // null and fieldSet lacks 2.
                    mi = (MetadataImpl)SafeParcelReader.createParcelable(p, header, MetadataImpl.CREATOR);
                    fieldSet.add(Integer.valueOf(2));
                    break;
                }
                default: {
                    SafeParcelReader.skipUnknownField(p, header);
                    break;
                }
            }
        }

        // The object is rejected if reading ended beyond its end position.
        if(p.dataPosition() != end) {
            throw new SafeParcelReadException("Overread allowed size end=" + end, p);
        }

        return new MetadataHolderImpl(fieldSet, versionCode, mi);
    }

    @Override
    public final Object[] newArray(int size) {
        // Elements start as null, as with any new object array.
        return new MetadataHolderImpl[size];
    }
}
