/*
 * Converts a person's URL entry to and from a field-tagged parcel, using field ids 1 and 3 to 6.
 * The reader keeps the version, value, label and type, and records each id it meets in a set
 * passed to the entity. The writer emits only the ids in that set, inside a header that it opens
 * and closes. Field 3 is asymmetric: it is read and dropped on input, and written from
 * PersonEntity.UrlsEntity.getConstantValue() on output.
 */
package com.android.cts.gms.plus.internal.model.people;

import android.os.Parcel;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.HashSet;
import java.util.Set;

public final class UrlsEntityCreator
    implements android.os.Parcelable.Creator
{

    public UrlsEntityCreator()
    {
    }

    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        // Defaults (null strings, 0 ints) remain for any field the parcel omits.
        String value = null;
        int type = 0;
        int urlsEntityVersion = 0;
        int urlSize = SafeParcelReader.validateObjectHeader(parcel);
        HashSet urlSetVersion = new HashSet();
        String label = null;
        do
        {
            // Stopping exactly on the header's end value finishes the read, while going past it
            // throws.
            if (parcel.dataPosition() >= urlSize)
            {
                if (parcel.dataPosition() != urlSize)
                {
                    throw new SafeParcelReadException((new StringBuilder(37)).append("Overread allowed size end=").append(urlSize).toString(), parcel);
                }
                break;
            }
            int urlsEntityVersionTempLocation = parcel.readInt();
            // Masking to 16 bits yields the field id; a header with low bits 2 matches no case
            // here and falls to the skip below.
            switch (0xffff & urlsEntityVersionTempLocation)
            {
            case 1: // '\001'
                urlsEntityVersion = SafeParcelReader.readInt(parcel, urlsEntityVersionTempLocation);
                urlSetVersion.add(Integer.valueOf(1));
                break;

            case 3: // '\003'
                // Field 3 is consumed but its value is not kept
            	SafeParcelReader.readInt(parcel, urlsEntityVersionTempLocation);
                // Id 3 is still recorded even though no value is stored, so writeToParcel will
                // emit field 3 again for this entity.
                urlSetVersion.add(Integer.valueOf(3));
                break;

            case 4: // '\004'
                value = SafeParcelReader.createString(parcel, urlsEntityVersionTempLocation);
                urlSetVersion.add(Integer.valueOf(4));
                break;

            case 5: // '\005'
                label = SafeParcelReader.createString(parcel, urlsEntityVersionTempLocation);
                urlSetVersion.add(Integer.valueOf(5));
                break;

            case 6: // '\006'
                type = SafeParcelReader.readInt(parcel, urlsEntityVersionTempLocation);
                urlSetVersion.add(Integer.valueOf(6));
                break;

            default:
                SafeParcelReader.skipUnknownField(parcel, urlsEntityVersionTempLocation);
                break;
            }
        } while (true);
        // The constructor takes label before type and value, which is not field-id order (value is
        // id 4, label id 5), so changes here must match the constructor.
        return new PersonEntity.UrlsEntity(urlSetVersion, urlsEntityVersion, label, type, value);
    }

    @Override
    public final Object[] newArray(int i)
    {
        return new PersonEntity.UrlsEntity[i];
    }

    static void writeToParcel(PersonEntity.UrlsEntity urlsEntity, Parcel parcel)
    {
        // The returned start must reach finishObjectHeader after every conditional write.
        int setSizeStart = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        Set setVersion = urlsEntity.indicatorSet;
        if(setVersion.contains(Integer.valueOf(1))) {
        	SafeParcelWriter.writeInt(parcel, 1, urlsEntity.versionCode);
        }
        if(setVersion.contains(Integer.valueOf(3))) {
        	// Field 3 is written from a static value rather than from the entity, so whatever
        	// arrived in field 3 is not what gets written back.
        	SafeParcelWriter.writeInt(parcel, 3, PersonEntity.UrlsEntity.getConstantValue());
        }
        if(setVersion.contains(Integer.valueOf(4))) {
        	SafeParcelWriter.writeString(parcel, 4, urlsEntity.value, true);
        }
        if(setVersion.contains(Integer.valueOf(5))) {
        	SafeParcelWriter.writeString(parcel, 5, urlsEntity.label, true);
        }
        if(setVersion.contains(Integer.valueOf(6))) {
        	SafeParcelWriter.writeInt(parcel, 6, urlsEntity.type);
        }
        SafeParcelWriter.finishObjectHeader(parcel, setSizeStart);
    }
}
