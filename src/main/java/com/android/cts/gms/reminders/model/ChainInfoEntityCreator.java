/*
 * Converts chain info entities to and from the parcel layout: a version int under id 1, a name
 * string under id 3 and a nested FeatureIdProtoEntity under id 4. Neither side uses id 2. The
 * nested entity is read through FeatureIdProtoEntity.CREATOR and written with the caller's parcel
 * flags passed down.
 */
package com.android.cts.gms.reminders.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ChainInfoEntityCreator
	implements Parcelable.Creator
{
	public ChainInfoEntityCreator()
	{
	}

	@Override
	public final Object createFromParcel(Parcel parcel)
	{
		int i = SafeParcelReader.validateObjectHeader(parcel);
		int j = 0;
		String s = null;
		FeatureIdProtoEntity featureidprotoentity = null;
		while (parcel.dataPosition() < i)
		{
			int k = parcel.readInt();
			switch (0xffff & k)
			{
			// No case handles id 2, so a field tagged 2 falls through to this skip.
			default:
				SafeParcelReader.skipUnknownField(parcel, k);
				break;
			case 1:
				j = SafeParcelReader.readInt(parcel, k);
				break;
			case 3:
				s = SafeParcelReader.readString(parcel, k);
				break;
			case 4:
				// The nested object is decoded by its own creator and stays null when id 4 is
				// absent.
				featureidprotoentity = (FeatureIdProtoEntity) SafeParcelReader.createParcelable(parcel, k, FeatureIdProtoEntity.CREATOR);
				break;
			}
		}
		// A final position that differs from the header's end offset raises
		// SafeParcelReadException instead of returning.
		if (parcel.dataPosition() != i)
		{
			StringBuilder stringbuilder = new StringBuilder();
			stringbuilder.append("Overread allowed size end=");
			stringbuilder.append(i);
			throw new SafeParcelReadException(stringbuilder.toString(), parcel);
		} else
		{
			return new ChainInfoEntity(j, s, featureidprotoentity);
		}
	}

	@Override
	public final Object[] newArray(int i)
	{
		return new ChainInfoEntity[i];
	}

	/**
	 * i is the flags value from the parcel write, passed unchanged to the nested featureId write.
	 */
	static void writeChainInfoEntity(ChainInfoEntity chaininfoentity, Parcel parcel, int i)
	{
		// 20293 is the object header id
		int j = SafeParcelWriter.beginObjectHeader(parcel, 20293);
		SafeParcelWriter.writeInt(parcel, 1, chaininfoentity.versionCode);
		SafeParcelWriter.writeString(parcel, 3, chaininfoentity.getName(), false);
		SafeParcelWriter.writeParcelable(parcel, 4, chaininfoentity.featureId, i, false);
		SafeParcelWriter.finishObjectHeader(parcel, j);
	}
}
