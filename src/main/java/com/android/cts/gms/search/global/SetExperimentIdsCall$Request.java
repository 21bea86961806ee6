/*
 * Carries a request that holds a byte array of experiment ids, a boolean and a version number.
 * CREATOR rebuilds it, and writeToParcel delegates the encoding to
 * SetExperimentIdsRequestCreator.writeToParcel without passing the flags argument.
 */
package com.android.cts.gms.search.global;

import android.os.Parcel;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

public class SetExperimentIdsCall$Request
		implements SafeParcelable
{
	public static final SetExperimentIdsRequestCreator CREATOR;
	public boolean enabled;
	public byte[] experimentIds;
	final int versionCode;

	static
	{
		CREATOR = new SetExperimentIdsRequestCreator();
	}

	public SetExperimentIdsCall$Request()
	{
		// Only the version is set here; the ids stay null and the flag false until assigned.
		versionCode = 1;
	}

	SetExperimentIdsCall$Request(int paramInt, byte[] paramArrayOfByte,
									boolean enabled)
	{
		versionCode = paramInt;
		experimentIds = paramArrayOfByte;
		this.enabled = enabled;
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public void writeToParcel(Parcel paramParcel, int paramInt)
	{
		SetExperimentIdsRequestCreator.writeToParcel(this, paramParcel);
	}
}
