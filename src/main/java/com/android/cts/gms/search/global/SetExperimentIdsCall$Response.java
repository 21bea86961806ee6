/*
 * Carries the status-only result of setting experiment ids, along with a version number. getStatus
 * exposes the status as the ApiResult, and parceling is delegated to
 * SetExperimentIdsResponseCreator in both directions.
 */
package com.android.cts.gms.search.global;

import android.os.Parcel;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.common.api.ApiResult;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

public class SetExperimentIdsCall$Response
		implements ApiResult, SafeParcelable
{
	public static final SetExperimentIdsResponseCreator CREATOR;
	/**
	 * Null until assigned when the public constructor is used.
	 */
	public Status status;
	final int versionCode;

	static
	{
		CREATOR = new SetExperimentIdsResponseCreator();
	}

	public SetExperimentIdsCall$Response()
	{
		versionCode = 1;
	}

	SetExperimentIdsCall$Response(int paramInt, Status paramStatus)
	{
		versionCode = paramInt;
		status = paramStatus;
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
		SetExperimentIdsResponseCreator.writeToParcel(this, paramParcel,
				paramInt);
	}
}
