/*
 * Converts Person.Names to and from a Parcel as a block of id-tagged fields with ids 1 to 13. Most
 * of the fields are strings. Field 8 is a nested Mergedpeoplemetadata read through its CREATOR and
 * written with the caller's flags. createFromParcel records each id it reads in presentFields, and
 * writeNames emits only those ids, in ascending order, so the set of present fields survives a
 * round trip.
 */
package com.android.cts.gms.plus.service.v2whitelisted.models;

import android.os.Parcel;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.HashSet;
import java.util.Set;

public final class PersonNamesCreator implements android.os.Parcelable.Creator {

    public PersonNamesCreator() {
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
	// j is the end of this block, and both the loop and the overread check below are measured
	// against it.
	int j = SafeParcelReader.readObjectEnd(parcel);
	// This holds the ids seen while reading; a field that never appears keeps its null or zero
	// default and is left out of the set.
	Set presentFields = new HashSet();
	int versionCode = 0;
	String givenName = null;
	String familyName = null;
	String middleName = null;
	String honorificPrefix = null;
	String honorificSuffix = null;
	String phoneticGivenName = null;
	Mergedpeoplemetadata metadata = null;
	String phoneticFamilyName = null;
	String phoneticMiddleName = null;
	String displayName = null;
	String unstructuredName = null;
	String alternateName = null;
	while (parcel.dataPosition() < j) {
	    int k = parcel.readInt();
	    // The low 16 bits of the header select the field, while the whole header is passed on to
	    // the reader. Ids above 13 go to skipField so the loop can continue. A repeated id
	    // overwrites the earlier value.
	    switch (0xffff & k) {
	    default:
		SafeParcelReader.skipField(parcel, k);
		break;

	    case 1:
		versionCode = SafeParcelReader.readInt(parcel, k);
		presentFields.add(Integer.valueOf(1));
		break;

	    case 2:
		givenName = SafeParcelReader.readString(parcel, k);
		presentFields.add(Integer.valueOf(2));
		break;

	    case 3:
		familyName = SafeParcelReader.readString(parcel, k);
		presentFields.add(Integer.valueOf(3));
		break;

	    case 4:
		middleName = SafeParcelReader.readString(parcel, k);
		presentFields.add(Integer.valueOf(4));
		break;

	    case 5:
		honorificPrefix = SafeParcelReader.readString(parcel, k);
		presentFields.add(Integer.valueOf(5));
		break;

	    case 6:
		honorificSuffix = SafeParcelReader.readString(parcel, k);
		presentFields.add(Integer.valueOf(6));
		break;

	    case 7:
		phoneticGivenName = SafeParcelReader.readString(parcel, k);
		presentFields.add(Integer.valueOf(7));
		break;

	    case 8:
		// The nested object is read by Mergedpeoplemetadata.CREATOR within this block's bounds and
		// then cast to that type.
		metadata = (Mergedpeoplemetadata) SafeParcelReader.readParcelable(parcel,
			k, Mergedpeoplemetadata.CREATOR);
		presentFields.add(Integer.valueOf(8));
		break;

	    case 9:
		phoneticFamilyName = SafeParcelReader.readString(parcel, k);
		presentFields.add(Integer.valueOf(9));
		break;

	    case 10:
		phoneticMiddleName = SafeParcelReader.readString(parcel, k);
		presentFields.add(Integer.valueOf(10));
		break;

	    case 11:
		displayName = SafeParcelReader.readString(parcel, k);
		presentFields.add(Integer.valueOf(11));
		break;

	    case 12:
		unstructuredName = SafeParcelReader.readString(parcel, k);
		presentFields.add(Integer.valueOf(12));
		break;

	    case 13:
		alternateName = SafeParcelReader.readString(parcel, k);
		presentFields.add(Integer.valueOf(13));
		break;
	    }
	}
	// The loop ends when the position is at or beyond j, so inequality means a field's read
	// overran the block.
	if (parcel.dataPosition() != j) {
	    throw new SafeParcelReadException((new StringBuilder(37)).append(
		    "Overread allowed size end=").append(j).toString(), parcel);
	} else {
	    // Constructor arguments are passed in field id order 1 through 13, which puts metadata
	    // between phoneticGivenName and phoneticFamilyName.
	    return new Person.Names(presentFields, versionCode, givenName, familyName,
		    middleName, honorificPrefix, honorificSuffix,
		    phoneticGivenName, metadata, phoneticFamilyName,
		    phoneticMiddleName, displayName, unstructuredName,
		    alternateName);
	}
    }

    @Override
    public final Object[] newArray(int i) {
	return new Person.Names[i];
    }

    /**
     * Each field is written only if its id is in presentFields, in ascending id order. The flags
     * value reaches only the nested field 8.
     */
    static void writeNames(Person.Names names, Parcel parcel, int flags) {
	// k records where the block starts, so that finishObjectHeader at the end can close it around
	// the fields written.
	int k = SafeParcelWriter.beginObjectHeader(parcel, 20293);
	Set set = names.presentFields;
	if (set.contains(Integer.valueOf(1)))
	    SafeParcelWriter.writeInt(parcel, 1, names.versionCode);
	if (set.contains(Integer.valueOf(2)))
	    SafeParcelWriter.writeString(parcel, 2, names.givenName, true);
	if (set.contains(Integer.valueOf(3)))
	    SafeParcelWriter.writeString(parcel, 3, names.familyName, true);
	if (set.contains(Integer.valueOf(4)))
	    SafeParcelWriter.writeString(parcel, 4, names.middleName, true);
	if (set.contains(Integer.valueOf(5)))
	    SafeParcelWriter.writeString(parcel, 5, names.honorificPrefix, true);
	if (set.contains(Integer.valueOf(6)))
	    SafeParcelWriter.writeString(parcel, 6, names.honorificSuffix, true);
	if (set.contains(Integer.valueOf(7)))
	    SafeParcelWriter.writeString(parcel, 7, names.phoneticGivenName, true);
	if (set.contains(Integer.valueOf(8)))
	    SafeParcelWriter.writeParcelable(parcel, 8, names.metadata, flags, true);
	if (set.contains(Integer.valueOf(9)))
	    SafeParcelWriter.writeString(parcel, 9, names.phoneticFamilyName, true);
	if (set.contains(Integer.valueOf(10)))
	    SafeParcelWriter.writeString(parcel, 10, names.phoneticMiddleName, true);
	if (set.contains(Integer.valueOf(11)))
	    SafeParcelWriter.writeString(parcel, 11, names.displayName, true);
	if (set.contains(Integer.valueOf(12)))
	    SafeParcelWriter.writeString(parcel, 12, names.unstructuredName, true);
	if (set.contains(Integer.valueOf(13)))
	    SafeParcelWriter.writeString(parcel, 13, names.alternateName, true);
	SafeParcelWriter.finishObjectHeader(parcel, k);
    }
}
