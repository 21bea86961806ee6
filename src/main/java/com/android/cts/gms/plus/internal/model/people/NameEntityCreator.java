/*
 * Converts a person's name entity to and from a field-tagged parcel. createFromParcel reads tagged
 * fields until it reaches the end position taken from the object header, fills up to seven values,
 * and records which field ids it saw. writeToParcel opens a header, writes each field whose id is
 * in the entity's indicator set, and then closes the header. An entity read from a parcel
 * therefore writes back only the known fields it arrived with.
 */
package com.android.cts.gms.plus.internal.model.people;

import android.os.Parcel;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.HashSet;
import java.util.Set;

public final class NameEntityCreator
    implements android.os.Parcelable.Creator
{

    public NameEntityCreator()
    {
    }

    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        // Fields missing from the parcel keep these defaults (null strings, version 0), and their
        // ids stay out of the indicator set.
        String middleName = null;
        String givenName = null;
        String honorificPrefix = null;
        String formattedName = null;
        String familyName = null;
        int nameEntityVersion = 0;
        String honorificSuffix = null;
        // The returned value is used as the end position of this object's data; the loop reads
        // until dataPosition reaches it.
        int nameEntityNumericSize = SafeParcelReader.validateObjectHeader(parcel);
        HashSet nameEntitySetVersion = new HashSet();
        do
        {
            if (parcel.dataPosition() >= nameEntityNumericSize)
            {
                // Stopping exactly on the end exits normally, even for an object with no fields; a
                // position past the end means a read overran the object, so it throws rather than
                // returning partial data.
                if (parcel.dataPosition() != nameEntityNumericSize)
                {
                    throw new SafeParcelReadException((new StringBuilder(37)).append("Overread allowed size end=").append(nameEntityNumericSize).toString(), parcel);
                }
                break;
            }
            int nameEntityVersionTempLocation = parcel.readInt();
            // Only the low 16 bits select the field; for example, a header int of 0x00080002 masks
            // to 2 and fills familyName. The full int still goes to the reader. A repeated id
            // overwrites the earlier value, and the set keeps one entry for it.
            switch (0xffff & nameEntityVersionTempLocation)
            {
            case 1: // '\001'
                nameEntityVersion = SafeParcelReader.readInt(parcel, nameEntityVersionTempLocation);
                nameEntitySetVersion.add(Integer.valueOf(1));
                break;

            case 2: // '\002'
                familyName = SafeParcelReader.createString(parcel, nameEntityVersionTempLocation);
                nameEntitySetVersion.add(Integer.valueOf(2));
                break;

            case 3: // '\003'
                formattedName = SafeParcelReader.createString(parcel, nameEntityVersionTempLocation);
                nameEntitySetVersion.add(Integer.valueOf(3));
                break;

            case 4: // '\004'
                givenName = SafeParcelReader.createString(parcel, nameEntityVersionTempLocation);
                nameEntitySetVersion.add(Integer.valueOf(4));
                break;

            case 5: // '\005'
                honorificPrefix = SafeParcelReader.createString(parcel, nameEntityVersionTempLocation);
                nameEntitySetVersion.add(Integer.valueOf(5));
                break;

            case 6: // '\006'
                middleName = SafeParcelReader.createString(parcel, nameEntityVersionTempLocation);
                nameEntitySetVersion.add(Integer.valueOf(6));
                break;

            case 7: // '\007'
                honorificSuffix = SafeParcelReader.createString(parcel, nameEntityVersionTempLocation);
                nameEntitySetVersion.add(Integer.valueOf(7));
                break;

            default:
                // Unrecognised ids are passed over instead of rejected and are not added to the
                // set, so they are lost when the entity is written again.
                SafeParcelReader.skipUnknownField(parcel, nameEntityVersionTempLocation);
                break;
            }
        } while (true);
        return new PersonEntity.NameEntity(nameEntitySetVersion, nameEntityVersion, familyName, formattedName, givenName, honorificPrefix, middleName, honorificSuffix);
    }

    @Override
    public final Object[] newArray(int i)
    {
        return new PersonEntity.NameEntity[i];
    }

    static void writeToParcel(PersonEntity.NameEntity nameEntity, Parcel parcel)
    {
        // The start value returned here must be handed to finishObjectHeader after all field
        // writes, which have to happen between the two calls.
        int nameEntityNumericSizeStart = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        Set nameSetVersion = nameEntity.indicatorSet;
        // Each field is gated on its id being in the indicator set, so an entity with an empty set
        // produces a header with no fields.
        if(nameSetVersion.contains(Integer.valueOf(1))) {
        	SafeParcelWriter.writeInt(parcel, 1, nameEntity.versionCode);
        }
        if(nameSetVersion.contains(Integer.valueOf(2))) {
        	SafeParcelWriter.writeString(parcel, 2, nameEntity.familyName, true);
        }
        if(nameSetVersion.contains(Integer.valueOf(3))) {
        	SafeParcelWriter.writeString(parcel, 3, nameEntity.formattedName, true);
        }
        if(nameSetVersion.contains(Integer.valueOf(4))) {
        	SafeParcelWriter.writeString(parcel, 4, nameEntity.givenName, true);
        }
        if(nameSetVersion.contains(Integer.valueOf(5))) {
        	SafeParcelWriter.writeString(parcel, 5, nameEntity.honorificPrefix, true);
        }
        if(nameSetVersion.contains(Integer.valueOf(6))) {
        	SafeParcelWriter.writeString(parcel, 6, nameEntity.middleName, true);
        }
        if(nameSetVersion.contains(Integer.valueOf(7))) {
        	SafeParcelWriter.writeString(parcel, 7, nameEntity.honorificSuffix, true);
        }
        SafeParcelWriter.finishObjectHeader(parcel, nameEntityNumericSizeStart);
    }
}
