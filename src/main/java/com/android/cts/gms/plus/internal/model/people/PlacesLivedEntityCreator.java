/*
 * Converts a person's places-lived entry to and from a field-tagged parcel. It has three field
 * ids: a version int, a primary boolean and a location string. The reader collects the ids it
 * meets into a set handed to the entity, and the writer emits only the ids in that set between
 * opening and closing a header.
 */
package com.android.cts.gms.plus.internal.model.people;

import android.os.Parcel;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.HashSet;
import java.util.Set;

public final class PlacesLivedEntityCreator implements
		android.os.Parcelable.Creator {

	public PlacesLivedEntityCreator() {
	}

	@Override
	public final Object createFromParcel(Parcel parcel) {
		// Fields the parcel omits keep version 0, primary false and a null location.
		int placesLivedVersion = 0;
		boolean primary = false;
		String placeLocation = null;
		int placesLivedNumericSize = SafeParcelReader.validateObjectHeader(parcel);
		HashSet placesLivedSetVersion = new HashSet();
		do {
			// The loop ends only when dataPosition equals the header's end value; going past it
			// throws SafeParcelReadException.
			if (parcel.dataPosition() >= placesLivedNumericSize) {
				if (parcel.dataPosition() != placesLivedNumericSize) {
					throw new SafeParcelReadException((new StringBuilder(37))
                            .append("Overread allowed size end=")
							.append(placesLivedNumericSize).toString(), parcel);
				}
				break;
			}
			int placesLivedVersionTempLocation = parcel.readInt();
			// For example, a header int whose low 16 bits are 2 reads primary as a boolean,
			// matching writeBoolean for id 2 in writeToParcel.
			switch (0xffff & placesLivedVersionTempLocation) {
			case 1: // '\001'
				placesLivedVersion = SafeParcelReader.
						readInt(parcel, placesLivedVersionTempLocation);
				placesLivedSetVersion.add(Integer.valueOf(1));
				break;

			case 2: // '\002'
				primary = SafeParcelReader.
						readBoolean(parcel, placesLivedVersionTempLocation);
				placesLivedSetVersion.add(Integer.valueOf(2));
				break;

			case 3: // '\003'
				placeLocation = SafeParcelReader.
						createString(parcel, placesLivedVersionTempLocation);
				placesLivedSetVersion.add(Integer.valueOf(3));
				break;

			default:
				// Ids other than 1 to 3 are skipped and do not enter the set.
				SafeParcelReader.skipUnknownField(parcel, placesLivedVersionTempLocation);
				break;
			}
		} while (true);
		return new PersonEntity.PlacesLivedEntity(placesLivedSetVersion, placesLivedVersion,
				primary, placeLocation);
	}

	@Override
	public final Object[] newArray(int i) {
		return new PersonEntity.PlacesLivedEntity[i];
	}

	static void writeToParcel(PersonEntity.PlacesLivedEntity placesEntity, Parcel parcel) {
		// All field writes must come before finishObjectHeader, which needs this returned start.
		int placesLivedNumericSizeStart = SafeParcelWriter.beginObjectHeader(parcel, 20293);
		Set placesSetVersion = placesEntity.indicatorSet;
		if (placesSetVersion.contains(Integer.valueOf(1))) {
			SafeParcelWriter.writeInt(parcel, 1, placesEntity.versionCode);
		}
		if (placesSetVersion.contains(Integer.valueOf(2))) {
			SafeParcelWriter.writeBoolean(parcel, 2, placesEntity.primary);
		}
		if (placesSetVersion.contains(Integer.valueOf(3))) {
			SafeParcelWriter.writeString(parcel, 3, placesEntity.placeLocation, true);
		}
		SafeParcelWriter.finishObjectHeader(parcel, placesLivedNumericSizeStart);
	}
}
