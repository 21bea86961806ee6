/*
 * Carries the result of the current-experiment-ids call: a Status, an int array of ids and a
 * version number. getStatus exposes the status as the ApiResult. Parceling goes through
 * GetCurrentExperimentIdsResponseCreator in both directions.
 */
package com.android.cts.gms.search.global;

import android.os.Parcel;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.common.api.ApiResult;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

public class GetCurrentExperimentIdsCall$Response
		implements ApiResult, SafeParcelable
{
	public static final GetCurrentExperimentIdsResponseCreator CREATOR;
	/**
	 * Null until assigned, and readResponse leaves it null when field 2 is absent from the parcel.
	 */
	public int[] experimentIds;
	public Status status;
	final int versionCode;

	static
	{
		CREATOR = new GetCurrentExperimentIdsResponseCreator();
	}

	public GetCurrentExperimentIdsCall$Response()
	{
		versionCode = 1;
	}

	GetCurrentExperimentIdsCall$Response(int paramInt, Status paramStatus,
											int[] paramArrayOfInt)
	{
		versionCode = paramInt;
		status = paramStatus;
		experimentIds = paramArrayOfInt;
	}

	@Override
	public final Status getStatus()
	{
		return status;
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public void writeToParcel(Parcel paramParcel, int paramInt)
	{
		GetCurrentExperimentIdsResponseCreator.writeResponse(this,
				paramParcel, paramInt);
	}
}
