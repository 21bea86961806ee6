/*
 * Carries the status-only result of the include-in-global-search call, along with a version
 * number. getStatus exposes it as the ApiResult, and writeToParcel delegates to
 * SetIncludeInGlobalSearchResponseCreator.writeResponse, passing the flags on.
 */
package com.android.cts.gms.search.global;

import android.os.Parcel;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.common.api.ApiResult;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

public class SetIncludeInGlobalSearchCall$Response
		implements ApiResult, SafeParcelable
{
	public static final SetIncludeInGlobalSearchResponseCreator CREATOR;
	/**
	 * When the public constructor is used this stays null until a caller assigns it, so getStatus
	 * returns null before then.
	 */
	public Status status;
	final int versionCode;

	static
	{
		CREATOR = new SetIncludeInGlobalSearchResponseCreator();
	}

	public SetIncludeInGlobalSearchCall$Response()
	{
		versionCode = 1;
	}

	SetIncludeInGlobalSearchCall$Response(int paramInt, Status paramStatus)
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
		SetIncludeInGlobalSearchResponseCreator.writeResponse(this,
				paramParcel, paramInt);
	}
}
