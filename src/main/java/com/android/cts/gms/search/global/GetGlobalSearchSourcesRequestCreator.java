/*
 * Converts the global-search-sources request to and from a Parcel. readRequest, which
 * createFromParcel also uses, scans headers until the readHeader end position and keeps id 1 as a
 * boolean and id 1000 as the version. writeRequest writes both ids between a paired begin and
 * finish header call.
 */
package com.android.cts.gms.search.global;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

public final class GetGlobalSearchSourcesRequestCreator
		implements Parcelable.Creator
{
	@Override
	public final Object createFromParcel(Parcel paramParcel)
	{
		return readRequest(paramParcel);
	}

	@Override
	public final Object[] newArray(int paramInt)
	{
		return new GetGlobalSearchSourcesCall$Request[paramInt];
	}

	public static GetGlobalSearchSourcesCall$Request readRequest(
			Parcel paramParcel)
	{
		int i = SafeParcelReader.readHeader(paramParcel);
		int j = 0;
		// With no id 1 in the parcel the flag stays false, and with no id 1000 the version stays
		// 0.
		boolean bool = false;
		while (paramParcel.dataPosition() < i)
		{
			int k = paramParcel.readInt();
			// the low 16 bits of the header hold the field id
			switch (0xffff & k)
			{
			default:
				SafeParcelReader.skipUnknownField(paramParcel, k);
				break;
			case 1:
				bool = SafeParcelReader.readBoolean(paramParcel, k);
				break;
			case 1000:
				j = SafeParcelReader.readInt(paramParcel, k);
			}
		}
		// Ending anywhere but the bound means a field overran the object, so the read throws.
		if (paramParcel.dataPosition() != i)
			throw new SafeParcelReadException(
					"Overread allowed size end=" + i, paramParcel);
		return new GetGlobalSearchSourcesCall$Request(j, bool);
	}

	static void writeRequest(GetGlobalSearchSourcesCall$Request paramRequest,
								Parcel paramParcel)
	{
		int i = SafeParcelWriter.beginObjectHeader(paramParcel, 20293);
		SafeParcelWriter.writeInt(paramParcel, 1000, paramRequest.versionCode);
		SafeParcelWriter
				.writeBoolean(paramParcel, 1, paramRequest.localOnly);
		SafeParcelWriter.finishObjectHeader(paramParcel, i);
	}
}
