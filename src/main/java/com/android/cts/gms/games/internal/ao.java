/*
 * Result whose c() returns a games.u built once from the holder that is also passed to the
 * internal u base.
 */
package com.android.cts.gms.games.internal;

import com.android.cts.gms.common.data.DataHolder;

final class ao extends u implements com.android.cts.gms.games.aa {
	private final com.android.cts.gms.games.u c;

	@Override
	public final com.android.cts.gms.games.u c()
	{
		return c;
	}

	ao(DataHolder holder)
	{
		super(holder);
		this.c = new com.android.cts.gms.games.u(holder);
	}
}
