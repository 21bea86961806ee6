/*
 * Converts the experiment-ids request to and from a Parcel. createFromParcel delegates to
 * readRequest, which walks field headers up to the end position returned by readHeader and keeps
 * only field 1000. writeRequest emits that single field between a paired begin and finish header
 * call.
 */
package com.android.cts.gms.search.global;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

public final class GetCurrentExperimentIdsRequestCreator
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
		return new GetCurrentExperimentIdsCall$Request[paramInt];
	}

	public static GetCurrentExperimentIdsCall$Request readRequest(Parcel paramParcel)
	{
		int i = SafeParcelReader.readHeader(paramParcel);
		// Stays 0 if no field 1000 appears before the end.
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
			// A header of 0x000403E8 masks to 0x03E8, which is 1000, so it lands here whatever the
			// upper bits hold.
			case 1000:
				j = SafeParcelReader.readInt(paramParcel, k);
			}
		}
		if (paramParcel.dataPosition() != i)
			throw new SafeParcelReadException(
					"Overread allowed size end=" + i, paramParcel);
		return new GetCurrentExperimentIdsCall$Request(j);
	}

	static void writeRequest(GetCurrentExperimentIdsCall$Request paramRequest,
								Parcel paramParcel)
	{
		int i = SafeParcelWriter.beginObjectHeader(paramParcel, 20293);
		SafeParcelWriter.writeInt(paramParcel, 1000, paramRequest.versionCode);
		SafeParcelWriter.finishObjectHeader(paramParcel, i);
	}
}
