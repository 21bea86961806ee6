/*
 * Converts category info entities to and from the id-tagged parcel layout: a version under id 1, a
 * name under id 2 and a description under id 3. createFromParcel gathers fields until the header's
 * end offset and then builds the entity. writeCategoryInfoEntity writes the same ids between an
 * opened and a closed object header.
 */
package com.android.cts.gms.reminders.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

public final class CategoryInfoEntityCreator
	implements Parcelable.Creator
{
	public CategoryInfoEntityCreator()
	{
	}

	@Override
	public final Object createFromParcel(Parcel parcel)
	{
		int i = SafeParcelReader.validateObjectHeader(parcel);
		int j = 0;
		// Name and description stay null if their ids never appear, and the version stays 0.
		String s = null;
		String s1 = null;
		// Fields may come in any order; any id other than 1 to 3 is skipped.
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
				s = SafeParcelReader.readString(parcel, k);
				break;
			case 3:
				s1 = SafeParcelReader.readString(parcel, k);
				break;
			}
		}
		// The position must land exactly on the header's end, otherwise the read is rejected.
		if (parcel.dataPosition() != i)
		{
			StringBuilder stringbuilder = new StringBuilder();
			stringbuilder.append("Overread allowed size end=");
			stringbuilder.append(i);
			throw new SafeParcelReadException(stringbuilder.toString(), parcel);
		} else
		{
			return new CategoryInfoEntity(j, s, s1);
		}
	}

	@Override
	public final Object[] newArray(int i)
	{
		return new CategoryInfoEntity[i];
	}

	/**
	 * The ids must stay in step with the switch in createFromParcel.
	 */
	static void writeCategoryInfoEntity(CategoryInfoEntity categoryinfoentity, Parcel parcel)
	{
		// 20293 is the object header id
		int i = SafeParcelWriter.beginObjectHeader(parcel, 20293);
		SafeParcelWriter.writeInt(parcel, 1, categoryinfoentity.versionCode);
		SafeParcelWriter.writeString(parcel, 2, categoryinfoentity.getName(), false);
		SafeParcelWriter.writeString(parcel, 3, categoryinfoentity.getDescription(), false);
		SafeParcelWriter.finishObjectHeader(parcel, i);
	}
}
