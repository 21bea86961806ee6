/*
 * Converts feature id entities to and from the parcel layout: a version int under id 1 and two
 * boxed Longs under ids 2 and 3. createFromParcel collects the tagged fields until the header's
 * end offset and builds the entity. writeFeatureIdProtoEntity writes the same ids between an
 * opened and a closed header.
 */
package com.android.cts.gms.reminders.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

public final class FeatureIdProtoEntityCreator
	implements Parcelable.Creator
{
	public FeatureIdProtoEntityCreator()
	{
	}

	@Override
	public final Object createFromParcel(Parcel parcel)
	{
		int i = SafeParcelReader.validateObjectHeader(parcel);
		int j = 0;
		// Boxed Longs stay null when their id is missing, which keeps "absent" apart from 0.
		Long long1 = null;
		Long long2 = null;
		while (parcel.dataPosition() < i)
		{
			int k = parcel.readInt();
			// The low 16 bits of the field header pick the id; the full header goes to the reader.
			switch (0xffff & k)
			{
			default:
				SafeParcelReader.skipUnknownField(parcel, k);
				break;
			case 1:
				j = SafeParcelReader.readInt(parcel, k);
				break;
			case 2:
				long1 = SafeParcelReader.readLongObject(parcel, k);
				break;
			case 3:
				long2 = SafeParcelReader.readLongObject(parcel, k);
				break;
			}
		}
		// Stopping short of or past the header's end offset throws instead of returning.
		if (parcel.dataPosition() != i)
		{
			StringBuilder stringbuilder = new StringBuilder();
			stringbuilder.append("Overread allowed size end=");
			stringbuilder.append(i);
			throw new SafeParcelReadException(stringbuilder.toString(), parcel);
		} else
		{
			return new FeatureIdProtoEntity(j, long1, long2);
		}
	}

	@Override
	public final Object[] newArray(int i)
	{
		return new FeatureIdProtoEntity[i];
	}

	/**
	 * getPrimaryId goes under id 2 and getSecondaryId under id 3, matching the read switch.
	 */
	static void writeFeatureIdProtoEntity(FeatureIdProtoEntity featureidprotoentity, Parcel parcel)
	{
		// 20293 is the object header id
		int i = SafeParcelWriter.beginObjectHeader(parcel, 20293);
		SafeParcelWriter.writeInt(parcel, 1, featureidprotoentity.versionCode);
		SafeParcelWriter.writeLongObject(parcel, 2, featureidprotoentity.getPrimaryId());
		SafeParcelWriter.writeLongObject(parcel, 3, featureidprotoentity.getSecondaryId());
		SafeParcelWriter.finishObjectHeader(parcel, i);
	}
}
