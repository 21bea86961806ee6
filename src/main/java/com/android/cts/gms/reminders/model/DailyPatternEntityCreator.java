/*
 * Converts daily pattern entities to and from the parcel layout. The version is under id 1, a
 * nested TimeEntity under id 2, a boxed Integer under id 3 and a boxed Boolean under id 4.
 * createFromParcel reads tagged fields until the header's end offset and passes them to the
 * constructor in id order. writeDailyPatternEntity writes the same ids and passes the caller's
 * flags to the nested time.
 */
package com.android.cts.gms.reminders.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

public final class DailyPatternEntityCreator
	implements Parcelable.Creator
{
	public DailyPatternEntityCreator()
	{
	}

	@Override
	public final Object createFromParcel(Parcel parcel)
	{
		int i = SafeParcelReader.validateObjectHeader(parcel);
		TimeEntity timeentity = null;
		int j = 0;
		// Boxed types let a missing field stay null, so an unset interval or weekend value is
		// distinguished from 0 or false.
		Boolean boolean1 = null;
		Integer integer = null;
		while (parcel.dataPosition() < i)
		{
			int k = parcel.readInt();
			// The low 16 bits of each field header pick the case; unknown ids are skipped.
			switch (0xffff & k)
			{
			default:
				SafeParcelReader.skipUnknownField(parcel, k);
				break;
			case 1:
				j = SafeParcelReader.readInt(parcel, k);
				break;
			case 2:
				// The nested time is decoded by TimeEntity.CREATOR and stays null if id 2 is
				// absent.
				timeentity = (TimeEntity) SafeParcelReader.createParcelable(parcel, k, TimeEntity.CREATOR);
				break;
			case 3:
				integer = SafeParcelReader.readIntegerObject(parcel, k);
				break;
			case 4:
				boolean1 = SafeParcelReader.readBooleanObject(parcel, k);
				break;
			}
		}
		// The read must stop exactly at the header's end offset, or it throws.
		if (parcel.dataPosition() != i)
		{
			StringBuilder stringbuilder = new StringBuilder();
			stringbuilder.append("Overread allowed size end=");
			stringbuilder.append(i);
			throw new SafeParcelReadException(stringbuilder.toString(), parcel);
		} else
		{
			// Arguments follow id order (time 2, integer 3, boolean1 4), not the order in which
			// the locals were declared.
			return new DailyPatternEntity(j, timeentity, integer, boolean1);
		}
	}

	@Override
	public final Object[] newArray(int i)
	{
		return new DailyPatternEntity[i];
	}

	/**
	 * Flags i are forwarded only to the nested time write, and the boxed writers take the getters'
	 * values as they are.
	 */
	static void writeDailyPatternEntity(DailyPatternEntity dailypatternentity, Parcel parcel, int i)
	{
		// 20293 is the object header id
		int j = SafeParcelWriter.beginObjectHeader(parcel, 20293);
		SafeParcelWriter.writeInt(parcel, 1, dailypatternentity.versionCode);
		SafeParcelWriter.writeParcelable(parcel, 2, dailypatternentity.time, i, false);
		SafeParcelWriter.writeIntegerObject(parcel, 3, dailypatternentity.getIntervalDays());
		SafeParcelWriter.writeBooleanObject(parcel, 4, dailypatternentity.getExcludeWeekends());
		SafeParcelWriter.finishObjectHeader(parcel, j);
	}
}
