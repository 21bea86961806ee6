package com.android.cts.gms.games.internal;

import com.android.cts.gms.common.internal.DowngradeableSafeParcel;

public abstract class GamesDowngradeableSafeParcel extends DowngradeableSafeParcel {
	public GamesDowngradeableSafeParcel()
	{
		super();
	}

	/**
	 * A null version is never supported; otherwise the answer comes from x.a on the int value.
	 */
	public static boolean b(Integer integer)
	{
		if(integer == null)
		{
			return false;
		}
		else
		{
			return com.android.cts.gms.common.util.x.a(integer.intValue());
		}
	}

	/**
	 * Always returns true; the version check only decides the downgrade flag passed to setDowngraded.
	 */
	@Override
	public final boolean supportsVersion(int version)
	{
		// marks the parcel as downgraded when the version is not supported
		setDowngraded(!b(Integer.valueOf(version)));
		return true;
	}
}
