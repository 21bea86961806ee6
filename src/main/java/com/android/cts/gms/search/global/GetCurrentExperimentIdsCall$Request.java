/*
 * Carries a request for the current experiment ids that holds only a version number. CREATOR
 * rebuilds it from a Parcel, and writeToParcel hands the encoding to that same creator class, so
 * both directions share one layout.
 */
package com.android.cts.gms.search.global;

import android.os.Parcel;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

public class GetCurrentExperimentIdsCall$Request implements SafeParcelable
{
	public static final GetCurrentExperimentIdsRequestCreator CREATOR;
	final int versionCode;

	static
	{
		CREATOR = new GetCurrentExperimentIdsRequestCreator();
	}

	public GetCurrentExperimentIdsCall$Request()
	{
		versionCode = 1;
	}

	/**
	 * readRequest calls this with the parsed version, which is 0 when field 1000 was absent.
	 */
	GetCurrentExperimentIdsCall$Request(int paramInt)
	{
		versionCode = paramInt;
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public void writeToParcel(Parcel paramParcel, int paramInt)
	{
		GetCurrentExperimentIdsRequestCreator.writeRequest(this, paramParcel);
	}
}
