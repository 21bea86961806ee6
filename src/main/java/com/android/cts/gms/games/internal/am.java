/*
 * Result built by ac: c() returns the multiplayer a_2 buffer created once from the holder that the
 * u base also receives.
 */
package com.android.cts.gms.games.internal;

import com.android.cts.gms.common.data.DataHolder;

final class am extends u implements com.android.cts.gms.games.multiplayer.e_2 {
	private final com.android.cts.gms.games.multiplayer.a_2 c;

	@Override
	public final com.android.cts.gms.games.multiplayer.a_2 c()
	{
		return c;
	}

	am(DataHolder holder)
	{
		super(holder);
		this.c = new com.android.cts.gms.games.multiplayer.a_2(holder);
	}
}
