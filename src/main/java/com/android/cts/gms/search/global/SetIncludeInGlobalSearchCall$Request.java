/*
 * Carries a request that names a package and whether to include it in global search, along with a
 * version number. CREATOR rebuilds it, and writeToParcel delegates the encoding to
 * SetIncludeInGlobalSearchRequestCreator without the flags argument.
 */
package com.android.cts.gms.search.global;

import android.os.Parcel;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

public class SetIncludeInGlobalSearchCall$Request
		implements SafeParcelable
{
	public static final SetIncludeInGlobalSearchRequestCreator CREATOR;
	public boolean includeInGlobalSearch;
	public String packageName;
	final int versionCode;

	static
	{
		CREATOR = new SetIncludeInGlobalSearchRequestCreator();
	}

	public SetIncludeInGlobalSearchCall$Request()
	{
		// Only the version is set; packageName stays null and the flag false until assigned.
		versionCode = 1;
	}

	SetIncludeInGlobalSearchCall$Request(int paramInt, String packageName,
											boolean includeInGlobalSearch)
	{
		versionCode = paramInt;
		this.packageName = packageName;
		this.includeInGlobalSearch = includeInGlobalSearch;
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public void writeToParcel(Parcel paramParcel, int paramInt)
	{
		SetIncludeInGlobalSearchRequestCreator.writeToParcel(this, paramParcel);
	}
}
