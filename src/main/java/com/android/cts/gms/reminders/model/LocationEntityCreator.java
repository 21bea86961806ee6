/*
 * Converts location entities to and from the parcel layout. The version is under id 1, boxed
 * Doubles under ids 2 and 3, strings under ids 4, 8 and 9, and boxed Integers under ids 5 and 6. A
 * nested FeatureIdProtoEntity sits under id 7 and a nested AddressEntity under id 10.
 * createFromParcel reads until the header's end offset and builds the entity. writeLocationEntity
 * writes the same ids and passes the caller's flags to both nested objects.
 */
package com.android.cts.gms.reminders.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

public final class LocationEntityCreator
	implements Parcelable.Creator
{
	public LocationEntityCreator()
	{
	}

	@Override
	public final Object createFromParcel(Parcel parcel)
	{
		// s receives the id 9 string and, unlike the other locals, goes to the constructor in last
		// position.
		String s = null;
		int i = SafeParcelReader.validateObjectHeader(parcel);
		int j = 0;
		Double double1 = null;
		Double double2 = null;
		String s1 = null;
		Integer integer = null;
		Integer integer1 = null;
		FeatureIdProtoEntity featureidprotoentity = null;
		String s2 = null;
		AddressEntity addressentity = null;
		// Fields are read in whatever order they appear, and any unknown id is skipped.
		while (parcel.dataPosition() < i)
		{
			int k = parcel.readInt();
			switch (0xffff & k)
			{
			default:
				SafeParcelReader.skipUnknownField(parcel, k);
				break;
			case 1:
				j = SafeParcelReader.readInt(parcel, k);
				break;
			case 2:
				double1 = SafeParcelReader.readDoubleObject(parcel, k);
				break;
			case 3:
				double2 = SafeParcelReader.readDoubleObject(parcel, k);
				break;
			case 4:
				s1 = SafeParcelReader.readString(parcel, k);
				break;
			case 5:
				integer = SafeParcelReader.readIntegerObject(parcel, k);
				break;
			case 6:
				integer1 = SafeParcelReader.readIntegerObject(parcel, k);
				break;
			case 7:
				// Each nested object is decoded by its own creator and stays null if its id is
				// absent.
				featureidprotoentity = (FeatureIdProtoEntity) SafeParcelReader.createParcelable(parcel, k, FeatureIdProtoEntity.CREATOR);
				break;
			case 8:
				s2 = SafeParcelReader.readString(parcel, k);
				break;
			case 9:
				s = SafeParcelReader.readString(parcel, k);
				break;
			case 10:
				addressentity = (AddressEntity) SafeParcelReader.createParcelable(parcel, k, AddressEntity.CREATOR);
				break;
			}
		}
		// The position must equal the header's end offset exactly, otherwise
		// SafeParcelReadException is thrown.
		if (parcel.dataPosition() != i)
		{
			StringBuilder stringbuilder = new StringBuilder();
			stringbuilder.append("Overread allowed size end=");
			stringbuilder.append(i);
			throw new SafeParcelReadException(stringbuilder.toString(), parcel);
		} else
		{
			// The order follows the ids up to id 8, then the address (id 10) comes before s (id
			// 9). Any change to the constructor must keep this swap.
			return new LocationEntity(j, double1, double2, s1, integer, integer1, featureidprotoentity, s2, addressentity, s);
		}
	}

	@Override
	public final Object[] newArray(int i)
	{
		return new LocationEntity[i];
	}

	/**
	 * getPlaceId is written under 8 and getDisplayName under 9, which the reader maps to s2 and s.
	 * Flags i are passed to both nested writes.
	 */
	static void writeLocationEntity(LocationEntity locationentity, Parcel parcel, int i)
	{
		// 20293 is the object header id
		int j = SafeParcelWriter.beginObjectHeader(parcel, 20293);
		SafeParcelWriter.writeInt(parcel, 1, locationentity.versionCode);
		SafeParcelWriter.writeDoubleObject(parcel, 2, locationentity.getLatitude());
		SafeParcelWriter.writeDoubleObject(parcel, 3, locationentity.getLongitude());
		SafeParcelWriter.writeString(parcel, 4, locationentity.getLabel(), false);
		SafeParcelWriter.writeIntegerObject(parcel, 5, locationentity.getRadiusMeters());
		SafeParcelWriter.writeIntegerObject(parcel, 6, locationentity.getTriggerType());
		SafeParcelWriter.writeParcelable(parcel, 7, locationentity.featureId, i, false);
		SafeParcelWriter.writeString(parcel, 8, locationentity.getPlaceId(), false);
		SafeParcelWriter.writeString(parcel, 9, locationentity.getDisplayName(), false);
		SafeParcelWriter.writeParcelable(parcel, 10, locationentity.address, i, false);
		SafeParcelWriter.finishObjectHeader(parcel, j);
	}
}
