/*
 * Converts the global-search-sources response to and from a Parcel. readResponse scans headers
 * until the readHeader end position, reading id 1 as a Status, id 2 as an array of
 * GlobalSearchSource and id 1000 as the version. writeResponse writes the same three ids and
 * passes the caller's flags on to the nested status and source writes.
 */
package com.android.cts.gms.search.global;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

public final class GetGlobalSearchSourcesResponseCreator
		implements Parcelable.Creator
{
	@Override
	public final Object createFromParcel(Parcel paramParcel)
	{
		return readResponse(paramParcel);
	}

	@Override
	public final Object[] newArray(int paramInt)
	{
		return new GetGlobalSearchSourcesCall$Response[paramInt];
	}

	public static GetGlobalSearchSourcesCall$Response readResponse(
			Parcel paramParcel)
	{
		int i = SafeParcelReader.readHeader(paramParcel);
		// Missing ids leave the sources and status null and the version 0.
		GetGlobalSearchSourcesCall$GlobalSearchSource[] arrayOfGlobalSearchSource = null;
		Status localStatus = null;
		int j = 0;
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
				localStatus = (Status) SafeParcelReader.readParcelable(
						paramParcel, k, Status.CREATOR);
				break;
			case 2:
				// Each element is rebuilt through GlobalSearchSource.CREATOR, so a change to that
				// layout changes this array's contents too.
				arrayOfGlobalSearchSource = (GetGlobalSearchSourcesCall$GlobalSearchSource[]) SafeParcelReader
						.readTypedArray(paramParcel, k,
								GetGlobalSearchSourcesCall$GlobalSearchSource.CREATOR);
				break;
			case 1000:
				j = SafeParcelReader.readInt(paramParcel, k);
			}
		}
		// A position past the bound means the last field overran the object, so no response is
		// returned.
		if (paramParcel.dataPosition() != i)
			throw new SafeParcelReadException(
					"Overread allowed size end=" + i, paramParcel);
		return new GetGlobalSearchSourcesCall$Response(j, localStatus,
				arrayOfGlobalSearchSource);
	}

	static void writeResponse(
			GetGlobalSearchSourcesCall$Response paramResponse,
			Parcel paramParcel, int paramInt)
	{
		int i = SafeParcelWriter.beginObjectHeader(paramParcel, 20293);
		SafeParcelWriter.writeInt(paramParcel, 1000, paramResponse.versionCode);
		SafeParcelWriter.writeParcelable(paramParcel, 1, paramResponse.status,
				paramInt, false);
		SafeParcelWriter.writeTypedArray(paramParcel, 2,
				paramResponse.sources, paramInt);
		SafeParcelWriter.finishObjectHeader(paramParcel, i);
	}
}
