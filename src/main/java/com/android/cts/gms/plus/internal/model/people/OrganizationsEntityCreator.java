/*
 * Converts an organization entry of a person to and from a field-tagged parcel with ten field ids.
 * These hold a version, eight strings, a boolean and an int. createFromParcel reads tagged fields
 * until it reaches the header's end position and collects the ids it saw into a set that is passed
 * to the entity. writeToParcel reverses this: between opening and closing a header, it writes only
 * the fields whose ids are in that set, so reading and writing agree on ids and types.
 */
package com.android.cts.gms.plus.internal.model.people;

import android.os.Parcel;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.HashSet;
import java.util.Set;

public final class OrganizationsEntityCreator implements
		android.os.Parcelable.Creator {

	public OrganizationsEntityCreator() {
	}

	@Override
	public final Object createFromParcel(Parcel parcel) {
		// Defaults stay in place for any field the parcel lacks: 0 for version and type, false for
		// isPrimary, and null for the strings.
		int organizationEntityVersion = 0;
		boolean isPrimary = false;
		String location = null;
		String name = null;
		String department = null;
		String title = null;
		String description = null;
		String endDate = null;
		String startDate = null;
		int type = 0;
		// This value marks where this object's data ends; every loop pass first compares
		// dataPosition against it.
		int organizationEntityNumericSize = SafeParcelReader.validateObjectHeader(parcel);
		HashSet organizationEntitySetVersion = new HashSet();
		do {
			if (parcel.dataPosition() >= organizationEntityNumericSize) {
				// Reaching the end exactly finishes the read, while overshooting it is reported as
				// an overread with SafeParcelReadException.
				if (parcel.dataPosition() != organizationEntityNumericSize) {
					throw new SafeParcelReadException((new StringBuilder(37))
                            .append("Overread allowed size end=")
                            .append(organizationEntityNumericSize)
                            .toString(), parcel);
				}
				break;
			}
			int organizationEntityVersionTempLocation = parcel.readInt();
			// The field id is the header int masked to 16 bits, so a header of 0x0004000A selects
			// case 10 (type). Each case reads with the type the writer used for that id: an int
			// for 1 and 10, a boolean for 7, and strings otherwise.
			switch (0xffff & organizationEntityVersionTempLocation) {
			case 1: // '\001'
				organizationEntityVersion = SafeParcelReader.
						readInt(parcel, organizationEntityVersionTempLocation);
				organizationEntitySetVersion.add(Integer.valueOf(1));
				break;

			case 2: // '\002'
				name = SafeParcelReader.
						createString(parcel, organizationEntityVersionTempLocation);
				organizationEntitySetVersion.add(Integer.valueOf(2));
				break;

			case 3: // '\003'
				department = SafeParcelReader.
						createString(parcel, organizationEntityVersionTempLocation);
				organizationEntitySetVersion.add(Integer.valueOf(3));
				break;

			case 4: // '\004'
				title = SafeParcelReader.
						createString(parcel, organizationEntityVersionTempLocation);
				organizationEntitySetVersion.add(Integer.valueOf(4));
				break;

			case 5: // '\005'
				startDate = SafeParcelReader.
						createString(parcel, organizationEntityVersionTempLocation);
				organizationEntitySetVersion.add(Integer.valueOf(5));
				break;

			case 6: // '\006'
				endDate = SafeParcelReader.
						createString(parcel, organizationEntityVersionTempLocation);
				organizationEntitySetVersion.add(Integer.valueOf(6));
				break;

			case 7: // '\007'
				// Field 7 is the one boolean here; it must stay paired with writeBoolean in
				// writeToParcel, or the reader and writer would disagree on its encoding.
				isPrimary = SafeParcelReader.
						readBoolean(parcel, organizationEntityVersionTempLocation);
				organizationEntitySetVersion.add(Integer.valueOf(7));
				break;

			case 8: // '\b'
				description = SafeParcelReader.
						createString(parcel, organizationEntityVersionTempLocation);
				organizationEntitySetVersion.add(Integer.valueOf(8));
				break;

			case 9: // '\t'
				location = SafeParcelReader.
						createString(parcel, organizationEntityVersionTempLocation);
				organizationEntitySetVersion.add(Integer.valueOf(9));
				break;
			case 10: // '\n'
				type = SafeParcelReader.
						readInt(parcel, organizationEntityVersionTempLocation);
				organizationEntitySetVersion.add(Integer.valueOf(10));
				break;

			default:
				// Ids outside 1 to 10 are skipped and are not recorded in the set.
				SafeParcelReader.skipUnknownField(parcel, organizationEntityVersionTempLocation);
				break;
			}
		} while (true);
		// Arguments follow field-id order 2 through 10 after the set and version; reordering them
		// would swap values such as startDate and endDate.
		return new PersonEntity.OrganizationsEntity(organizationEntitySetVersion,
				organizationEntityVersion, name, department, title, startDate,
				endDate, isPrimary, description, location, type);
	}

	@Override
	public final Object[] newArray(int i) {
		return new PersonEntity.OrganizationsEntity[i];
	}

	static void writeToParcel(PersonEntity.OrganizationsEntity organizationEntity, Parcel parcel) {
		// The returned start has to be passed to finishObjectHeader once all conditional writes
		// are done.
		int organizationEntityNumericSizeStart = 
				SafeParcelWriter.beginObjectHeader(parcel, 20293);
		Set organizationSetVersion = organizationEntity.indicatorSet;
		// Writing only ids present in the set means a default value the parcel never carried is
		// not emitted as if it had been set.
		if (organizationSetVersion.contains(Integer.valueOf(1))) {
			SafeParcelWriter.writeInt(parcel, 1, organizationEntity.versionCode);
		}
		if (organizationSetVersion.contains(Integer.valueOf(2))) {
			SafeParcelWriter.writeString(parcel, 2, organizationEntity.name, true);
		}
		if (organizationSetVersion.contains(Integer.valueOf(3))) {
			SafeParcelWriter.writeString(parcel, 3, organizationEntity.department, true);
		}
		if (organizationSetVersion.contains(Integer.valueOf(4))) {
			SafeParcelWriter.writeString(parcel, 4, organizationEntity.title, true);
		}
		if (organizationSetVersion.contains(Integer.valueOf(5))) {
			SafeParcelWriter.writeString(parcel, 5, organizationEntity.startDate, true);
		}
		if (organizationSetVersion.contains(Integer.valueOf(6))) {
			SafeParcelWriter.writeString(parcel, 6, organizationEntity.endDate, true);
		}
		if (organizationSetVersion.contains(Integer.valueOf(7))) {
			SafeParcelWriter.writeBoolean(parcel, 7, organizationEntity.isPrimary);
		}
		if (organizationSetVersion.contains(Integer.valueOf(8))) {
			SafeParcelWriter.writeString(parcel, 8, organizationEntity.description, true);
		}
		if (organizationSetVersion.contains(Integer.valueOf(9))) {
			SafeParcelWriter.writeString(parcel, 9, organizationEntity.location, true);
		}
		if (organizationSetVersion.contains(Integer.valueOf(10))) {
			SafeParcelWriter.writeInt(parcel, 10, organizationEntity.type);
		}
		SafeParcelWriter.finishObjectHeader(parcel, organizationEntityNumericSizeStart);
	}
}
