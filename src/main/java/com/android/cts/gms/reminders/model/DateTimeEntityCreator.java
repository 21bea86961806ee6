/*
 * Converts date-time entities to and from the parcel layout. The version is under id 1, boxed
 * Integers under ids 2, 3, 4, 6 and 7, a nested TimeEntity under id 5, a boxed Long under id 8 and
 * boxed Booleans under ids 9 and 10. createFromParcel reads tagged fields in any order until the
 * header's end offset, then passes them to the constructor in id order. writeDateTimeEntity writes
 * the same ids and passes the caller's flags to the nested time.
 */
package com.android.cts.gms.reminders.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

public final class DateTimeEntityCreator
	implements Parcelable.Creator
{
	public DateTimeEntityCreator()
	{
	}

	@Override
	public final Object createFromParcel(Parcel parcel)
	{
		int i = SafeParcelReader.validateObjectHeader(parcel);
		int j = 0;
		Integer integer = null;
		Integer integer1 = null;
		Integer integer2 = null;
		// obj holds the id 5 TimeEntity but is typed Object, so it is cast back when passed to the
		// constructor.
		Object obj = null;
		Integer integer3 = null;
		Integer integer4 = null;
		Long long1 = null;
		Boolean boolean1 = null;
		Boolean boolean2 = null;
		// Every local except j is boxed, so any field that never arrives reaches the constructor
		// as null.
		while (parcel.dataPosition() < i)
		{
			int k = parcel.readInt();
			switch (0xffff & k)
			{
			default:
				// Ids outside 1 to 10 are skipped, so a parcel with extra fields still reads.
				SafeParcelReader.skipUnknownField(parcel, k);
				break;
			case 1:
				j = SafeParcelReader.readInt(parcel, k);
				break;
			case 2:
				integer = SafeParcelReader.readIntegerObject(parcel, k);
				break;
			case 3:
				integer1 = SafeParcelReader.readIntegerObject(parcel, k);
				break;
			case 4:
				integer2 = SafeParcelReader.readIntegerObject(parcel, k);
				break;
			case 5:
				obj = (TimeEntity) SafeParcelReader.createParcelable(parcel, k, TimeEntity.CREATOR);
				break;
			case 6:
				integer3 = SafeParcelReader.readIntegerObject(parcel, k);
				break;
			case 7:
				integer4 = SafeParcelReader.readIntegerObject(parcel, k);
				break;
			case 8:
				long1 = SafeParcelReader.readLongObject(parcel, k);
				break;
			case 9:
				boolean1 = SafeParcelReader.readBooleanObject(parcel, k);
				break;
			case 10:
				boolean2 = SafeParcelReader.readBooleanObject(parcel, k);
				break;
			}
		}
		// Anything other than an exact stop at the header's end offset throws
		// SafeParcelReadException.
		if (parcel.dataPosition() != i)
		{
			StringBuilder stringbuilder = new StringBuilder();
			stringbuilder.append("Overread allowed size end=");
			stringbuilder.append(i);
			throw new SafeParcelReadException(stringbuilder.toString(), parcel);
		} else
		{
			// After the version, the arguments run in id order 2 to 10; for example integer3 (id
			// 6) follows the time entity (id 5).
			return new DateTimeEntity(j, integer, integer1, integer2, ((TimeEntity) (obj)), integer3, integer4, long1, boolean1, boolean2);
		}
	}

	@Override
	public final Object[] newArray(int i)
	{
		return new DateTimeEntity[i];
	}

	/**
	 * i is the parcel flags value and goes only to the nested time write at id 5.
	 */
	static void writeDateTimeEntity(DateTimeEntity datetimeentity, Parcel parcel, int i)
	{
		// 20293 is the object header id
		int j = SafeParcelWriter.beginObjectHeader(parcel, 20293);
		SafeParcelWriter.writeInt(parcel, 1, datetimeentity.versionCode);
		SafeParcelWriter.writeIntegerObject(parcel, 2, datetimeentity.getYear());
		SafeParcelWriter.writeIntegerObject(parcel, 3, datetimeentity.getMonth());
		SafeParcelWriter.writeIntegerObject(parcel, 4, datetimeentity.getDay());
		SafeParcelWriter.writeParcelable(parcel, 5, datetimeentity.time, i, false);
		SafeParcelWriter.writeIntegerObject(parcel, 6, datetimeentity.getHour());
		SafeParcelWriter.writeIntegerObject(parcel, 7, datetimeentity.getMinute());
		SafeParcelWriter.writeLongObject(parcel, 8, datetimeentity.getMillis());
		SafeParcelWriter.writeBooleanObject(parcel, 9, datetimeentity.getHasTime());
		SafeParcelWriter.writeBooleanObject(parcel, 10, datetimeentity.getHasDate());
		SafeParcelWriter.finishObjectHeader(parcel, j);
	}
}
