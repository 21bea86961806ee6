/*
 * Converts Person.Metadata.IdentityInfo to and from a Parcel as an id-tagged block holding a
 * version code and a list of strings. createFromParcel records each id it reads in presentFields,
 * and writeIdentityInfo writes only the ids in that set. PersonMetadataCreator uses this creator
 * for field 11 of Metadata.
 */
package com.android.cts.gms.plus.service.v2whitelisted.models;

import android.os.Parcel;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public final class PersonMetadataIdentityInfoCreator implements
	android.os.Parcelable.Creator {

    public PersonMetadataIdentityInfoCreator() {
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
	int j = SafeParcelReader.readObjectEnd(parcel);
	Set presentFields = new HashSet();
	int versionCode = 0;
	// This stays null when field 2 is absent; presentFields then lacks 2, and the writer skips it.
	ArrayList identityTypes = null;
	while (parcel.dataPosition() < j) {
	    int k = parcel.readInt();
	    // The low 16 bits of the header choose the case. Ids other than 1 and 2 are skipped, so
	    // extra fields in the block are tolerated.
	    switch (0xffff & k) {
	    default:
		SafeParcelReader.skipField(parcel, k);
		break;

	    case 1:
		versionCode = SafeParcelReader.readInt(parcel, k);
		presentFields.add(Integer.valueOf(1));
		break;

	    case 2:
		identityTypes = SafeParcelReader.readStringList(parcel, k);
		presentFields.add(Integer.valueOf(2));
		break;
	    }
	}
	// This is reached only if a read went past j, since the loop ends once the position reaches
	// it.
	if (parcel.dataPosition() != j) {
	    throw new SafeParcelReadException((new StringBuilder(37)).append(
		    "Overread allowed size end=").append(j).toString(), parcel);
	} else {
	    return new Person.Metadata.IdentityInfo(presentFields, versionCode, identityTypes);
	}
    }

    @Override
    public final Object[] newArray(int i) {
	return new Person.Metadata.IdentityInfo[i];
    }

    static void writeIdentityInfo(Person.Metadata.IdentityInfo identityinfo, Parcel parcel) {
	// The value returned here marks the block start, and finishObjectHeader below needs it to
	// close the block.
	int j = SafeParcelWriter.beginObjectHeader(parcel, 20293);
	Set set = identityinfo.presentFields;
	if (set.contains(Integer.valueOf(1)))
	    SafeParcelWriter.writeInt(parcel, 1, identityinfo.versionCode);
	if (set.contains(Integer.valueOf(2)))
	    SafeParcelWriter
		    .writeStringList(parcel, 2, identityinfo.identityTypes, true);
	SafeParcelWriter.finishObjectHeader(parcel, j);
    }
}
