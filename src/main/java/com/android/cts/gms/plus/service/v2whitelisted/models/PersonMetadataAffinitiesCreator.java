/*
 * Converts Person.Metadata.Affinities to and from a Parcel as a block of id-tagged fields.
 * createFromParcel reads fields until the block's end and records each id it finds in a set.
 * writeAffinities writes only the ids held in that object's presentFields, so a round trip keeps
 * the same set of present fields.
 */
package com.android.cts.gms.plus.service.v2whitelisted.models;

import android.os.Parcel;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.HashSet;
import java.util.Set;

public final class PersonMetadataAffinitiesCreator implements
	android.os.Parcelable.Creator {

    public PersonMetadataAffinitiesCreator() {
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
	// j is the parcel position where this object's block ends; the loop stops there so that data
	// after the block is not read as part of it.
	int j = SafeParcelReader.readObjectEnd(parcel);
	Set presentFields = new HashSet();
	int versionCode = 0;
	String type = null;
	String formattedValue = null;
	double score = 0.0D;
	while (parcel.dataPosition() < j) {
	    int k = parcel.readInt();
	    // Only the low 16 bits of the header pick the field, so a header of 0x00030004 goes to
	    // case 4; the whole header is still passed to the reader. Ids other than 1 to 4 go to
	    // skipField, and reading continues.
	    switch (0xffff & k) {
	    default:
		SafeParcelReader.skipField(parcel, k);
		break;

	    case 1:
		versionCode = SafeParcelReader.readInt(parcel, k);
		presentFields.add(Integer.valueOf(1));
		break;

	    case 2:
		type = SafeParcelReader.readString(parcel, k);
		presentFields.add(Integer.valueOf(2));
		break;

	    case 3:
		formattedValue = SafeParcelReader.readString(parcel, k);
		presentFields.add(Integer.valueOf(3));
		break;

	    case 4:
		score = SafeParcelReader.readDouble(parcel, k);
		presentFields.add(Integer.valueOf(4));
		break;
	    }
	}
	// The loop ends once the position reaches or passes j, so this branch is taken only when the
	// last field read ran past the block's end.
	if (parcel.dataPosition() != j) {
	    throw new SafeParcelReadException((new StringBuilder(37)).append(
		    "Overread allowed size end=").append(j).toString(), parcel);
	} else {
	    return new Person.Metadata.Affinities(presentFields, versionCode, type,
		    formattedValue, score);
	}
    }

    @Override
    public final Object[] newArray(int i) {
	return new Person.Metadata.Affinities[i];
    }

    static void writeAffinities(Person.Metadata.Affinities affinities, Parcel parcel) {
	// The value returned here must be passed to finishObjectHeader after the last field is
	// written.
	int k = SafeParcelWriter.beginObjectHeader(parcel, 20293);
	Set set = affinities.presentFields;
	if (set.contains(Integer.valueOf(1)))
	    SafeParcelWriter.writeInt(parcel, 1, affinities.versionCode);
	if (set.contains(Integer.valueOf(2)))
	    SafeParcelWriter.writeString(parcel, 2, affinities.type, true);
	if (set.contains(Integer.valueOf(3)))
	    SafeParcelWriter.writeString(parcel, 3, affinities.formattedValue, true);
	if (set.contains(Integer.valueOf(4)))
	    SafeParcelWriter.writeDouble(parcel, 4, affinities.score);
	SafeParcelWriter.finishObjectHeader(parcel, k);
    }
}
