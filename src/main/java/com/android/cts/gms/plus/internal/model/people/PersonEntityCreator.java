/*
 * Moves a PersonEntity into and out of a Parcel as one delimited block of tagged fields: ints,
 * strings, booleans, nested objects and typed lists. readPersonEntity scans headers until the
 * block end and dispatches on the field id. It reads nested objects through their CREATORs and
 * lists through readTypedListField, and records every id seen in a set. writePersonEntity writes
 * each field only when its id is in presentFields and passes flags on to the nested objects.
 * createFromParcel simply calls readPersonEntity, so both paths share one parser.
 */
package com.android.cts.gms.plus.internal.model.people;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Creator for {@link PersonEntity}s.
 */
public final class PersonEntityCreator
        implements Parcelable.Creator
{
    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        // The parcel-based entry point and direct callers of readPersonEntity go through the same
        // code.
        return readPersonEntity(parcel);
    }

    @Override
    public final Object[] newArray(int size)
    {
        return new PersonEntity[size];
    }

    /**
     * Public and static so a PersonEntity can be read without a creator instance. It starts at the
     * current parcel position, which must be the start of a person block.
     */
    public static PersonEntity readPersonEntity(Parcel parcel)
    {
        // Despite its name, this is the parcel position where the block ends, not a length. The
        // loop and the final check both compare dataPosition against it.
        int size = SafeParcelReader.readObjectEnd(parcel);
        // Each branch adds its id after reading the value, so the set lists exactly the fields
        // that arrived. A duplicate id overwrites the value and leaves the set unchanged.
        Set set = new HashSet();
        // Every field starts at 0, null or false. A field missing from the parcel reaches the
        // constructor with that default and no id in the set.
        int versionCode = 0;
        String stringField2 = null;
        PersonEntity.AgeRangeEntity ageRangeEntity = null;
        String stringField4 = null;
        String stringField5 = null;
        int intField6 = 0;
        PersonEntity.CoverEntity coverEntity = null;
        String stringField8 = null;
        String stringField9 = null;
        int intField12 = 0;
        String stringField14 = null;
        PersonEntity.ImageEntity imageEntity = null;
        boolean booleanField16 = false;
        String stringField18 = null;
        PersonEntity.NameEntity nameEntity = null;
        String stringField20 = null;
        int intField21 = 0;
        ArrayList organizations = null;
        ArrayList placesLived = null;
        int intField24 = 0;
        int intField25 = 0;
        String stringField26 = null;
        String stringField27 = null;
        ArrayList urls = null;
        boolean booleanField29 = false;
        do
        {
            if(parcel.dataPosition() >= size)
                break;
            int header = parcel.readInt();
            // Only the low 16 bits of the header pick the case, so a header of 0x00080013 selects
            // id 19. The cases are listed out of numeric order, which is harmless because each
            // header is matched on its own.
            switch(0xffff & header) {
                case 1:
                    versionCode = SafeParcelReader.readIntField(parcel, header);
                    set.add(Integer.valueOf(1));
                    break;

                case 3:
                    // Nested objects are read as inner blocks through their own CREATOR. That
                    // creator checks its own end, and this loop carries on right after it.
                    ageRangeEntity = (PersonEntity.AgeRangeEntity)SafeParcelReader.readParcelableField(parcel, header, PersonEntity.AgeRangeEntity.CREATOR);
                    set.add(Integer.valueOf(3));
                    break;

                case 5:
                    stringField5 = SafeParcelReader.readStringField(parcel, header);
                    set.add(Integer.valueOf(5));
                    break;

                case 4:
                    stringField4 = SafeParcelReader.readStringField(parcel, header);
                    set.add(Integer.valueOf(4));
                    break;

                case 6:
                    intField6 = SafeParcelReader.readIntField(parcel, header);
                    set.add(Integer.valueOf(6));
                    break;

                case 7:
                    coverEntity = (PersonEntity.CoverEntity)SafeParcelReader.readParcelableField(parcel, header, PersonEntity.CoverEntity.CREATOR);
                    set.add(Integer.valueOf(7));
                    break;

                case 9:
                    stringField9 = SafeParcelReader.readStringField(parcel, header);
                    set.add(Integer.valueOf(9));
                    break;

                case 8:
                    stringField8 = SafeParcelReader.readStringField(parcel, header);
                    set.add(Integer.valueOf(8));
                    break;

                case 12:
                    intField12 = SafeParcelReader.readIntField(parcel, header);
                    set.add(Integer.valueOf(12));
                    break;

                case 14:
                    stringField14 = SafeParcelReader.readStringField(parcel, header);
                    set.add(Integer.valueOf(14));
                    break;

                case 15:
                    imageEntity = (PersonEntity.ImageEntity)SafeParcelReader.readParcelableField(parcel, header, PersonEntity.ImageEntity.CREATOR);
                    set.add(Integer.valueOf(15));
                    break;

                case 16:
                    booleanField16 = SafeParcelReader.readBooleanField(parcel, header);
                    set.add(Integer.valueOf(16));
                    break;

                case 18:
                    stringField18 = SafeParcelReader.readStringField(parcel, header);
                    set.add(Integer.valueOf(18));
                    break;

                case 19:
                    nameEntity = (PersonEntity.NameEntity)SafeParcelReader.readParcelableField(parcel, header, PersonEntity.NameEntity.CREATOR);
                    set.add(Integer.valueOf(19));
                    break;

                case 20:
                    stringField20 = SafeParcelReader.readStringField(parcel, header);
                    set.add(Integer.valueOf(20));
                    break;

                case 21:
                    intField21 = SafeParcelReader.readIntField(parcel, header);
                    set.add(Integer.valueOf(21));
                    break;

                case 22:
                    // Lists are read element by element through the given creator. The result
                    // replaces any list read earlier for the same id.
                    organizations = SafeParcelReader.readTypedListField(parcel, header, PersonEntity.OrganizationsEntity.CREATOR);
                    set.add(Integer.valueOf(22));
                    break;

                case 23:
                    placesLived = SafeParcelReader.readTypedListField(parcel, header, PersonEntity.PlacesLivedEntity.CREATOR);
                    set.add(Integer.valueOf(23));
                    break;

                case 24:
                    intField24 = SafeParcelReader.readIntField(parcel, header);
                    set.add(Integer.valueOf(24));
                    break;

                case 25:
                    intField25 = SafeParcelReader.readIntField(parcel, header);
                    set.add(Integer.valueOf(25));
                    break;

                case 26:
                    stringField26 = SafeParcelReader.readStringField(parcel, header);
                    set.add(Integer.valueOf(26));
                    break;

                case 27:
                    stringField27 = SafeParcelReader.readStringField(parcel, header);
                    set.add(Integer.valueOf(27));
                    break;

                case 28:
                    urls = SafeParcelReader.readTypedListField(parcel, header, PersonEntity.UrlsEntity.CREATOR);
                    set.add(Integer.valueOf(28));
                    break;

                case 29:
                    booleanField29 = SafeParcelReader.readBooleanField(parcel, header);
                    set.add(Integer.valueOf(29));
                    break;

                // Id 2 sits at the end of the switch but is matched like any other id.
                case 2:
                    stringField2 = SafeParcelReader.readStringField(parcel, header);
                    set.add(Integer.valueOf(2));
                    break;

                // Ids 10, 11, 13 and 17 are named but handled like any unknown id and skipped
                // whole. writePersonEntity never emits them.
                case 10:
                case 11:
                case 13:
                case 17:
                default:
                    SafeParcelReader.skipField(parcel, header);
                    break;
            }
        } while(true);
        // Landing past size means some field read more than the block held. For size=400 and a
        // final position of 408, this throws "Overread allowed size end=400" instead of returning
        // a partial entity.
        if(parcel.dataPosition() != size)
            throw new SafeParcelReadException((new StringBuilder(37)).append("Overread allowed size end=").append(size).toString(), parcel);
        else
            return new PersonEntity(set, versionCode, stringField2, ageRangeEntity, stringField4, stringField5, intField6, coverEntity, stringField8, stringField9, intField12, stringField14, imageEntity, booleanField16, stringField18, nameEntity, stringField20, intField21, organizations, placesLived, intField24, intField25, stringField26, stringField27, urls, booleanField29);
    }

    /**
     * Writes the entity as one block. flags reaches only the nested objects at ids 3, 7, 15 and
     * 19.
     */
    static void writePersonEntity(PersonEntity personEntity, Parcel parcel, int flags)
    {
        // headerPosition must reach finishObjectHeader at the end. Every field written in between
        // belongs to this person block.
        int headerPosition = SafeParcelWriter.beginObjectHeader(parcel, 0x4f45);
        // presentFields decides which fields are written. An entity whose set lacks an id keeps
        // that field out of the parcel even if its value is set.
        Set set = personEntity.presentFields;
        if(set.contains(Integer.valueOf(1)))
            SafeParcelWriter.writeIntField(parcel, 1, personEntity.versionCode);
        if(set.contains(Integer.valueOf(2)))
            SafeParcelWriter.writeStringField(parcel, 2, personEntity.stringField2, true);
        // Nested objects are written as their own inner blocks, which readPersonEntity reads back
        // through the matching CREATOR.
        if(set.contains(Integer.valueOf(3)))
            SafeParcelWriter.writeParcelableField(parcel, 3, personEntity.ageRange, flags, true);
        if(set.contains(Integer.valueOf(4)))
            SafeParcelWriter.writeStringField(parcel, 4, personEntity.stringField4, true);
        if(set.contains(Integer.valueOf(5)))
            SafeParcelWriter.writeStringField(parcel, 5, personEntity.stringField5, true);
        if(set.contains(Integer.valueOf(6)))
            SafeParcelWriter.writeIntField(parcel, 6, personEntity.intField6);
        if(set.contains(Integer.valueOf(7)))
            SafeParcelWriter.writeParcelableField(parcel, 7, personEntity.cover, flags, true);
        if(set.contains(Integer.valueOf(8)))
            SafeParcelWriter.writeStringField(parcel, 8, personEntity.stringField8, true);
        if(set.contains(Integer.valueOf(9)))
            SafeParcelWriter.writeStringField(parcel, 9, personEntity.stringField9, true);
        if(set.contains(Integer.valueOf(12)))
            SafeParcelWriter.writeIntField(parcel, 12, personEntity.intField12);
        if(set.contains(Integer.valueOf(14)))
            SafeParcelWriter.writeStringField(parcel, 14, personEntity.stringField14, true);
        if(set.contains(Integer.valueOf(15)))
            SafeParcelWriter.writeParcelableField(parcel, 15, personEntity.image, flags, true);
        if(set.contains(Integer.valueOf(16)))
            SafeParcelWriter.writeBooleanField(parcel, 16, personEntity.booleanField16);
        // Fields from here on go out in pairs with the higher id first (19 before 18, 21 before
        // 20, and so on). The reader matches by id, so this order does not affect parsing.
        if(set.contains(Integer.valueOf(19)))
            SafeParcelWriter.writeParcelableField(parcel, 19, personEntity.name, flags, true);
        if(set.contains(Integer.valueOf(18)))
            SafeParcelWriter.writeStringField(parcel, 18, personEntity.stringField18, true);
        if(set.contains(Integer.valueOf(21)))
            SafeParcelWriter.writeIntField(parcel, 21, personEntity.intField21);
        if(set.contains(Integer.valueOf(20)))
            SafeParcelWriter.writeStringField(parcel, 20, personEntity.stringField20, true);
        // Typed lists at ids 23, 22 and 28 are read back with the PlacesLived, Organizations and
        // Urls creators.
        if(set.contains(Integer.valueOf(23)))
            SafeParcelWriter.writeTypedList(parcel, 23, personEntity.placesLived, true);
        if(set.contains(Integer.valueOf(22)))
            SafeParcelWriter.writeTypedList(parcel, 22, personEntity.organizations, true);
        if(set.contains(Integer.valueOf(25)))
            SafeParcelWriter.writeIntField(parcel, 25, personEntity.intField25);
        if(set.contains(Integer.valueOf(24)))
            SafeParcelWriter.writeIntField(parcel, 24, personEntity.intField24);
        if(set.contains(Integer.valueOf(27)))
            SafeParcelWriter.writeStringField(parcel, 27, personEntity.stringField27, true);
        if(set.contains(Integer.valueOf(26)))
            SafeParcelWriter.writeStringField(parcel, 26, personEntity.stringField26, true);
        if(set.contains(Integer.valueOf(29)))
            SafeParcelWriter.writeBooleanField(parcel, 29, personEntity.booleanField29);
        if(set.contains(Integer.valueOf(28)))
            SafeParcelWriter.writeTypedList(parcel, 28, personEntity.urls, true);
        // Closes the block opened above so a later readObjectEnd can find where this person ends.
        SafeParcelWriter.finishObjectHeader(parcel, headerPosition);
    }
}
