/*
 * Converts address entities to and from the parcel layout that tags each field with an id.
 * writeAddressEntity puts a version int under id 1 and eight strings under ids 2 to 9 inside an
 * object header. createFromParcel reads fields into locals until it reaches the header's end, then
 * builds one AddressEntity. The two methods share only the id numbering, so each field's id must
 * match on both sides.
 */
package com.android.cts.gms.reminders.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

public final class AddressEntityCreator
	implements Parcelable.Creator
{
	public AddressEntityCreator()
	{
	}

	@Override
	public final Object createFromParcel(Parcel parcel)
	{
		// Each local starts at its default, so a field missing from the parcel reaches the
		// constructor as null, or as 0 for the version.
		String s = null;
		int i = SafeParcelReader.validateObjectHeader(parcel);
		int j = 0;
		String s1 = null;
		String s2 = null;
		String s3 = null;
		String s4 = null;
		String s5 = null;
		String s6 = null;
		String s7 = null;
		// The header read returns the end offset of this object; fields may arrive in any order up
		// to that point.
		while (parcel.dataPosition() < i)
		{
			int k = parcel.readInt();
			// Only the low 16 bits of the field header choose the case, and the full header k goes
			// to the reader.
			switch (0xffff & k)
			{
			default:
				// Ids with no case are skipped, so a parcel carrying extra fields still reads.
				SafeParcelReader.skipUnknownField(parcel, k);
				break;
			case 1:
				j = SafeParcelReader.readInt(parcel, k);
				break;
			// Local names run opposite to the ids: id 2 lands in s6, id 8 in s and id 9 in s7,
			// which the constructor takes last.
			case 8:
				s = SafeParcelReader.readString(parcel, k);
				break;
			case 7:
				s1 = SafeParcelReader.readString(parcel, k);
				break;
			case 6:
				s2 = SafeParcelReader.readString(parcel, k);
				break;
			case 5:
				s3 = SafeParcelReader.readString(parcel, k);
				break;
			case 4:
				s4 = SafeParcelReader.readString(parcel, k);
				break;
			case 3:
				s5 = SafeParcelReader.readString(parcel, k);
				break;
			case 2:
				s6 = SafeParcelReader.readString(parcel, k);
				break;
			case 9:
				s7 = SafeParcelReader.readString(parcel, k);
				break;
			}
		}
		// Ending anywhere other than exactly at the header's end offset means a field read past
		// its bounds, and the method throws instead of returning a partial entity.
		if (parcel.dataPosition() != i)
		{
			StringBuilder stringbuilder = new StringBuilder();
			stringbuilder.append("Overread allowed size end=");
			stringbuilder.append(i);
			throw new SafeParcelReadException(stringbuilder.toString(), parcel);
		} else
		{
			// Fields are passed in id order
			return new AddressEntity(j, s6, s5, s4, s3, s2, s1, s, s7);
		}
	}

	@Override
	public final Object[] newArray(int i)
	{
		return new AddressEntity[i];
	}

	/**
	 * The ids written here must match those createFromParcel switches on. The position returned by
	 * beginObjectHeader must be handed back to finishObjectHeader to close the same header.
	 */
	static void writeAddressEntity(AddressEntity addressentity, Parcel parcel)
	{
		// 20293 is the object header id
		int i = SafeParcelWriter.beginObjectHeader(parcel, 20293);
		SafeParcelWriter.writeInt(parcel, 1, addressentity.versionCode);
		SafeParcelWriter.writeString(parcel, 2, addressentity.getCountryCode(), false);
		SafeParcelWriter.writeString(parcel, 3, addressentity.getLocality(), false);
		SafeParcelWriter.writeString(parcel, 4, addressentity.getRegion(), false);
		SafeParcelWriter.writeString(parcel, 5, addressentity.getPostalCode(), false);
		SafeParcelWriter.writeString(parcel, 6, addressentity.getAddressLine1(), false);
		SafeParcelWriter.writeString(parcel, 7, addressentity.getAddressLine2(), false);
		SafeParcelWriter.writeString(parcel, 8, addressentity.getRecipient(), false);
		SafeParcelWriter.writeString(parcel, 9, addressentity.getPhoneNumber(), false);
		SafeParcelWriter.finishObjectHeader(parcel, i);
	}
}
