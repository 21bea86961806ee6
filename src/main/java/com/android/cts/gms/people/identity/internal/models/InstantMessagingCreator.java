/*
 * Converts an InstantMessaging value to and from a Parcel as a framed object of seven numbered
 * fields, one of which is a nested DefaultMetadataImpl. While reading, createFromParcel collects
 * each field number it meets into a presence set. writeInstantMessaging then emits only the
 * numbers in that set, so round trips keep absent fields absent. The nested metadata is decoded
 * through DefaultMetadataImpl.CREATOR, and on writing it receives the caller's flags.
 */
package com.android.cts.gms.people.identity.internal.models;

import android.os.Parcel;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.HashSet;
import java.util.Set;

/**
 * Rebuilds DefaultPersonImpl.InstantMessaging from a SafeParcel object and writes it back; field
 * numbers 1 to 7 must match between createFromParcel and writeInstantMessaging.
 */
public final class InstantMessagingCreator
    implements android.os.Parcelable.Creator
{

        @Override
        public final Object createFromParcel(Parcel parcel)
        {
            // Each local keeps its default of null or 0 when its field is absent, and that default
            // is what the constructor receives.
            String type = null;
            String handle = null;
            DefaultMetadataImpl metadata = null;
            String label = null;
            String customProtocol = null;
            String protocol = null;
            int id = 0;
            // end marks the position just past this object, and no field is read at or beyond it.
            int end = SafeParcelReader.validateObjectHeader(parcel);
            Set fieldSet = new HashSet();
            do
            {
                if(parcel.dataPosition() >= end)
                    break;
                int header = parcel.readInt();
                // The field number is the low 16 bits of the header, so the reader accepts fields
                // in any order. When a number repeats, the last value wins.
                switch(0xffff & header)
                {
                default:
                    // Skipping unknown numbers lets parcels that carry extra fields still decode.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;

                case 1: // '\001'
                    id = SafeParcelReader.readInt(parcel, header);
                    fieldSet.add(Integer.valueOf(1));
                    break;

                case 2: // '\002'
                    handle = SafeParcelReader.createString(parcel, header);
                    fieldSet.add(Integer.valueOf(2));
                    break;

                case 3: // '\003'
                    protocol = SafeParcelReader.createString(parcel, header);
                    fieldSet.add(Integer.valueOf(3));
                    break;

                case 4: // '\004'
                    // Field 4 is a whole nested object, decoded by passing
                    // DefaultMetadataImpl.CREATOR. The cast assumes that creator yields a
                    // DefaultMetadataImpl.
                    metadata = (DefaultMetadataImpl)SafeParcelReader.createParcelable(parcel, header, com.android.cts.gms.people.identity.internal.models.DefaultMetadataImpl.CREATOR);
                    fieldSet.add(Integer.valueOf(4));
                    break;

                case 5: // '\005'
                    customProtocol = SafeParcelReader.createString(parcel, header);
                    fieldSet.add(Integer.valueOf(5));
                    break;

                case 6: // '\006'
                    label = SafeParcelReader.createString(parcel, header);
                    fieldSet.add(Integer.valueOf(6));
                    break;

                case 7 : // '\007'
                    type = SafeParcelReader.createString(parcel, header);
                    fieldSet.add(Integer.valueOf(7));
                    break;
                }
            } while(true);
            // A field that overran the object leaves the position past end and throws here. For
            // example, end 200 with a final position of 208 fails. The constructor takes the
            // values in field-number order 1 to 7, not in the order the locals are declared.
            if(parcel.dataPosition() != end)
                throw new SafeParcelReadException((new StringBuilder("Overread allowed size end=")).append(end).toString(), parcel);
            else
                return new DefaultPersonImpl.InstantMessaging(fieldSet, id, handle, protocol, metadata, customProtocol, label, type);
        }

        @Override
        public final Object[] newArray(int i)
        {
            return new DefaultPersonImpl.InstantMessaging[i];
        }

        /**
         * flags is used only when writing the nested metadata at field 4; the string and int
         * fields do not need it.
         */
        static void writeInstantMessaging(DefaultPersonImpl.InstantMessaging instantMessaging, Parcel parcel, int flags)
        {
            // start must be handed to finishObjectHeader after the last field, or the object's end
            // will not cover what was written.
            int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
            Set set = instantMessaging.fieldSet;
            // Each field is written only if its number is in fieldSet, so a field absent on read
            // is also absent on write, even when its Java value is non-null.
            if(set.contains(Integer.valueOf(1)))
                SafeParcelWriter.writeInt(parcel, 1, instantMessaging.id);
            if(set.contains(Integer.valueOf(2)))
                SafeParcelWriter.writeString(parcel, 2, instantMessaging.handle, true);
            if(set.contains(Integer.valueOf(3)))
                SafeParcelWriter.writeString(parcel, 3, instantMessaging.protocol, true);
            if(set.contains(Integer.valueOf(4)))
                SafeParcelWriter.writeParcelable(parcel, 4, instantMessaging.metadata, flags, true);
            if(set.contains(Integer.valueOf(5)))
                SafeParcelWriter.writeString(parcel, 5, instantMessaging.customProtocol, true);
            if(set.contains(Integer.valueOf(6)))
                SafeParcelWriter.writeString(parcel, 6, instantMessaging.label, true);
            if(set.contains(Integer.valueOf(7)))
                SafeParcelWriter.writeString(parcel, 7, instantMessaging.type, true);
            SafeParcelWriter.finishObjectHeader(parcel, start);
        }
}
