/*
 * Converts Person.Metadata.ProfileOwnerStats to and from a Parcel as an id-tagged block with a
 * version code and two long counters. The reader records each field id it meets in presentFields,
 * and the writer emits only those ids, so absent counters stay absent through a round trip.
 * PersonMetadataCreator reads and writes this object as field 19.
 */
package com.android.cts.gms.plus.service.v2whitelisted.models;

import android.os.Parcel;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.HashSet;
import java.util.Set;

public final class PersonMetadataProfileOwnerStatsCreator implements
	android.os.Parcelable.Creator {

    public PersonMetadataProfileOwnerStatsCreator() {
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
	int j = SafeParcelReader.readObjectEnd(parcel);
	Set presentFields = new HashSet();
	int versionCode = 0;
	// If ids 2 or 3 never appear, these stay at 0, and only presentFields distinguishes that from
	// a real zero.
	long viewCount = 0L;
	long contactCount = 0L;
	while (parcel.dataPosition() < j) {
	    int k = parcel.readInt();
	    // The low 16 bits pick the field; for example, a header of 0x00080003 goes to case 3.
	    // Unknown ids are skipped.
	    switch (0xffff & k) {
	    default:
		SafeParcelReader.skipField(parcel, k);
		break;

	    case 1:
		versionCode = SafeParcelReader.readInt(parcel, k);
		presentFields.add(Integer.valueOf(1));
		break;

	    case 2:
		viewCount = SafeParcelReader.readLong(parcel, k);
		presentFields.add(Integer.valueOf(2));
		break;

	    case 3:
		contactCount = SafeParcelReader.readLong(parcel, k);
		presentFields.add(Integer.valueOf(3));
		break;
	    }
	}
	// The loop leaves only once the position reaches or passes j, so any inequality here means a
	// field read past the block end.
	if (parcel.dataPosition() != j) {
	    throw new SafeParcelReadException((new StringBuilder(37)).append(
		    "Overread allowed size end=").append(j).toString(), parcel);
	} else {
	    return new Person.Metadata.ProfileOwnerStats(presentFields, versionCode, viewCount,
		    contactCount);
	}
    }

    @Override
    public final Object[] newArray(int i) {
	return new Person.Metadata.ProfileOwnerStats[i];
    }

    static void writeProfileOwnerStats(
	    Person.Metadata.ProfileOwnerStats profileownerstats, Parcel parcel) {
	// This opens a length-prefixed block that finishObjectHeader closes once all present fields
	// are written.
	int k = SafeParcelWriter.beginObjectHeader(parcel, 20293);
	Set set = profileownerstats.presentFields;
	if (set.contains(Integer.valueOf(1)))
	    SafeParcelWriter.writeInt(parcel, 1, profileownerstats.versionCode);
	if (set.contains(Integer.valueOf(2)))
	    SafeParcelWriter.writeLong(parcel, 2, profileownerstats.viewCount);
	if (set.contains(Integer.valueOf(3)))
	    SafeParcelWriter.writeLong(parcel, 3, profileownerstats.contactCount);
	SafeParcelWriter.finishObjectHeader(parcel, k);
    }
}
