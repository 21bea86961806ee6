/*
 * dy subclass whose a() returns null instead of popup location info.
 */
package com.android.cts.gms.games.internal;

public abstract class b_2 extends dy {
	public b_2()
	{
		super();
	}

	@Override
	public PopupLocationInfoParcelable a()
	{
		return null;
	}
}
