/*
 * Converts a Metadata value to and from a Parcel as a framed object of numbered fields that mixes
 * scalars, string lists, typed lists and a nested object. createFromParcel loops over field
 * headers until the object's end and records each number it sees in a presence set. writeMetadata
 * consults that set before writing each field, so a round trip keeps absent fields absent. Two
 * fields are lists decoded element by element through other creators, one of them
 * DefaultPersonImpl.CREATOR. Field 18 is a single nested ProfileOwnerStats, which is the only
 * field that receives the caller's flags.
 */
package com.android.cts.gms.people.identity.internal.models;

import android.os.Parcel;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

/**
 * Reads and writes DefaultPersonImpl.Metadata, which has 18 numbered fields of mixed kinds: int,
 * lists, booleans, a long and a nested object.
 */
public final class MetadataCreator
    implements android.os.Parcelable.Creator
{

        @Override
        public final Object createFromParcel(Parcel parcel)
        {
            // Every local keeps its default (0, false or null) when its field is missing, and that
            // default is passed to the constructor.
            long timestamp = 0L;
            ArrayList interests = null;
            String label = null;
            ArrayList locations = null;
            ArrayList organizations = null;
            String title = null;
            String name = null;
            ArrayList nicknames = null;
            ArrayList groups = null;
            boolean flag3 = false;
            ArrayList tags = null;
            boolean flag2 = false;
            ArrayList websites = null;
            boolean flag1 = false;
            ArrayList phones = null;
            ArrayList affinities = null;
            DefaultPersonImpl.Metadata.ProfileOwnerStats stats = null;
            int id = 0;
            // end is the position just past this object, and no header is read at or after it.
            int end = SafeParcelReader.validateObjectHeader(parcel);
            Set fieldSet = new HashSet();
            do
            {
                if(parcel.dataPosition() >= end)
                    break;
                int header = parcel.readInt();
                // The field number is the low 16 bits of the header, so fields may arrive in any
                // order, and a repeated number overwrites the earlier value.
                switch(0xffff & header)
                {
                default:
                    // Unknown numbers are skipped, so parcels carrying extra fields still decode.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;

                case 1: // '\001'
                    id = SafeParcelReader.readInt(parcel, header);
                    fieldSet.add(Integer.valueOf(1));
                    break;

                case 2: // '\002'
                    // Field 2 is a list of DefaultPersonImpl.Metadata.Affinities, each decoded by
                    // that type's creator.
                    affinities = SafeParcelReader.createTypedList(parcel, header, DefaultPersonImpl.Metadata.Affinities.CREATOR);
                    fieldSet.add(Integer.valueOf(2));
                    break;

                case 3: // '\003'
                    // Fields 3, 4, 6, 7, 9, 11 and 15 are all string lists read the same way. Each
                    // is stored as the list the reader returns.
                    phones = SafeParcelReader.createStringList(parcel, header);
                    fieldSet.add(Integer.valueOf(3));
                    break;

                case 4: // '\004'
                    websites = SafeParcelReader.createStringList(parcel, header);
                    fieldSet.add(Integer.valueOf(4));
                    break;

                case 5: // '\005'
                    // Fields 5, 8 and 10 are the only boolean fields. When absent, they stay false
                    // and are not written back.
                    flag1 = SafeParcelReader.readBoolean(parcel, header);
                    fieldSet.add(Integer.valueOf(5));
                    break;

                case 6: // '\006'
                    tags = SafeParcelReader.createStringList(parcel, header);
                    fieldSet.add(Integer.valueOf(6));
                    break;

                case 7: // '\007'
                    groups = SafeParcelReader.createStringList(parcel, header);
                    fieldSet.add(Integer.valueOf(7));
                    break;

                case 8: // '\b'
                    flag2 = SafeParcelReader.readBoolean(parcel, header);
                    fieldSet.add(Integer.valueOf(8));
                    break;

                case 9: // '\t'
                    nicknames = SafeParcelReader.createStringList(parcel, header);
                    fieldSet.add(Integer.valueOf(9));
                    break;

                case 10: // '\n'
                    flag3 = SafeParcelReader.readBoolean(parcel, header);
                    fieldSet.add(Integer.valueOf(10));
                    break;

                case 11: // '\013'
                    organizations = SafeParcelReader.createStringList(parcel, header);
                    fieldSet.add(Integer.valueOf(11));
                    break;

                case 12: // '\f'
                    // Field 12 is the only long field. It defaults to 0 when missing.
                    timestamp = SafeParcelReader.readLong(parcel, header);
                    fieldSet.add(Integer.valueOf(12));
                    break;

                case 13: // '\r'
                    name = SafeParcelReader.createString(parcel, header);
                    fieldSet.add(Integer.valueOf(13));
                    break;

                case 14: // '\016'
                    title = SafeParcelReader.createString(parcel, header);
                    fieldSet.add(Integer.valueOf(14));
                    break;

                case 15: // '\017'
                    locations = SafeParcelReader.createStringList(parcel, header);
                    fieldSet.add(Integer.valueOf(15));
                    break;

                // Case 17 sits before case 16, but the switch does not depend on case order, and
                // the parcel order does not matter either.
                case 17: // '\021'
                    label = SafeParcelReader.createString(parcel, header);
                    fieldSet.add(Integer.valueOf(17));
                    break;

                case 16: // '\020'
                    // Field 16 is a list whose elements are each decoded with
                    // DefaultPersonImpl.CREATOR. A Metadata can therefore carry whole person
                    // objects inside it.
                    interests = SafeParcelReader.createTypedList(parcel, header, com.android.cts.gms.people.identity.internal.models.DefaultPersonImpl.CREATOR);
                    fieldSet.add(Integer.valueOf(16));
                    break;

                case 18: // '\022'
                    // Field 18 is one nested ProfileOwnerStats object, decoded by its own creator
                    // and cast to that type.
                    stats = (DefaultPersonImpl.Metadata.ProfileOwnerStats)SafeParcelReader.createParcelable(parcel, header, DefaultPersonImpl.Metadata.ProfileOwnerStats.CREATOR);
                    fieldSet.add(Integer.valueOf(18));
                    break;
                }
            } while(true);
            // A field that overran the object leaves the position past end. For example, end 400
            // with a final position of 412 throws. The constructor takes the values in
            // field-number order 1 to 18, which differs from the order of the cases above.
            if(parcel.dataPosition() != end)
                throw new SafeParcelReadException((new StringBuilder("Overread allowed size end=")).append(end).toString(), parcel);
            else
                return new DefaultPersonImpl.Metadata(fieldSet, id, affinities, phones, websites, flag1, tags, groups, flag2, nicknames, flag3, organizations, timestamp, name, title, locations, interests, label, stats);
        }

        @Override
        public final Object[] newArray(int i)
        {
            return new DefaultPersonImpl.Metadata[i];
        }

        /**
         * flags is used only for the nested ProfileOwnerStats at field 18. The typed lists at
         * fields 2 and 16 are written without it.
         */
        static void writeMetadata(DefaultPersonImpl.Metadata metadata, Parcel parcel, int flags)
        {
            // start must reach finishObjectHeader after every field, so that the reader's end
            // covers all of them.
            int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
            Set set = metadata.fieldSet;
            // Each field is written only when its number is in fieldSet. A field that was never
            // read is therefore never written, whatever its Java value.
            if(set.contains(Integer.valueOf(1)))
                SafeParcelWriter.writeInt(parcel, 1, metadata.id);
            if(set.contains(Integer.valueOf(2)))
                SafeParcelWriter.writeTypedList(parcel, 2, metadata.affinities, true);
            if(set.contains(Integer.valueOf(3)))
                SafeParcelWriter.writeStringList(parcel, 3, metadata.phones, true);
            if(set.contains(Integer.valueOf(4)))
                SafeParcelWriter.writeStringList(parcel, 4, metadata.websites, true);
            if(set.contains(Integer.valueOf(5)))
                SafeParcelWriter.writeBoolean(parcel, 5, metadata.flag1);
            if(set.contains(Integer.valueOf(6)))
                SafeParcelWriter.writeStringList(parcel, 6, metadata.tags, true);
            if(set.contains(Integer.valueOf(7)))
                SafeParcelWriter.writeStringList(parcel, 7, metadata.groups, true);
            if(set.contains(Integer.valueOf(8)))
                SafeParcelWriter.writeBoolean(parcel, 8, metadata.flag2);
            if(set.contains(Integer.valueOf(9)))
                SafeParcelWriter.writeStringList(parcel, 9, metadata.nicknames, true);
            if(set.contains(Integer.valueOf(10)))
                SafeParcelWriter.writeBoolean(parcel, 10, metadata.flag3);
            if(set.contains(Integer.valueOf(11)))
                SafeParcelWriter.writeStringList(parcel, 11, metadata.organizations, true);
            if(set.contains(Integer.valueOf(12)))
                SafeParcelWriter.writeLong(parcel, 12, metadata.timestamp);
            if(set.contains(Integer.valueOf(13)))
                SafeParcelWriter.writeString(parcel, 13, metadata.name, true);
            if(set.contains(Integer.valueOf(14)))
                SafeParcelWriter.writeString(parcel, 14, metadata.title, true);
            if(set.contains(Integer.valueOf(15)))
                SafeParcelWriter.writeStringList(parcel, 15, metadata.locations, true);
            // Field 17 is written before 16. This is harmless because the reader dispatches on
            // field number rather than position.
            if(set.contains(Integer.valueOf(17)))
                SafeParcelWriter.writeString(parcel, 17, metadata.label, true);
            if(set.contains(Integer.valueOf(16)))
                SafeParcelWriter.writeTypedList(parcel, 16, metadata.interests, true);
            // The nested stats object is written with the caller's flags, matching the
            // createParcelable read of field 18.
            if(set.contains(Integer.valueOf(18)))
                SafeParcelWriter.writeParcelable(parcel, 18, metadata.stats, flags, true);
            SafeParcelWriter.finishObjectHeader(parcel, start);
        }
}
