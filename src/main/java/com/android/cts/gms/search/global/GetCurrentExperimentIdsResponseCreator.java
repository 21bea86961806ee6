/*
 * Converts the experiment-ids response to and from a Parcel. readResponse loops over field headers
 * until the end position returned by readHeader, reading id 1 as a Status, id 2 as an int array
 * and id 1000 as the version. writeResponse emits those same three ids between a paired begin and
 * finish header call.
 */
package com.android.cts.gms.search.global;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

public final class GetCurrentExperimentIdsResponseCreator implements Parcelable.Creator
{

	@Override
	public final Object createFromParcel(Parcel paramParcel)
	{
		return readResponse(paramParcel);
	}

	@Override
	public final Object[] newArray(int paramInt)
	{
		return new GetCurrentExperimentIdsCall$Response[paramInt];
	}

	public static GetCurrentExperimentIdsCall$Response readResponse(
			Parcel paramParcel)
	{
		int i = SafeParcelReader.readHeader(paramParcel);
		// Fields missing from the parcel keep these defaults: a null status, version 0 and null
		// ids.
		Status localStatus = null;
		int j = 0;
		int[] arrayOfInt = null;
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
				arrayOfInt = SafeParcelReader.createIntArray(paramParcel, k);
				break;
			case 1000:
				j = SafeParcelReader.readInt(paramParcel, k);
			}
		}
		// The loop stops once the position reaches or passes the end, so any other value means a
		// field ran past this object, and the parse is rejected.
		if (paramParcel.dataPosition() != i)
			throw new SafeParcelReadException(
					"Overread allowed size end=" + i, paramParcel);
		return new GetCurrentExperimentIdsCall$Response(j, localStatus,
				arrayOfInt);
	}

	static void writeResponse(
			GetCurrentExperimentIdsCall$Response paramResponse,
			Parcel paramParcel, int paramInt)
	{
		int i = SafeParcelWriter.beginObjectHeader(paramParcel, 20293);
		SafeParcelWriter.writeInt(paramParcel, 1000, paramResponse.versionCode);
		SafeParcelWriter.writeParcelable(paramParcel, 1, paramResponse.status,
				paramInt, false);
		SafeParcelWriter.writeIntArray(paramParcel, 2,
				paramResponse.experimentIds, false);
		SafeParcelWriter.finishObjectHeader(paramParcel, i);
	}
}
