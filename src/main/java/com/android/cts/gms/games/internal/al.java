/*
 * Result whose c() returns one games a_2 buffer, created in the constructor over the holder that
 * is also handed to u.
 */
package com.android.cts.gms.games.internal;

import com.android.cts.gms.common.data.DataHolder;

final class al extends u implements com.android.cts.gms.games.n {
	private final com.android.cts.gms.games.a_2 c;

	@Override
	public final com.android.cts.gms.games.a_2 c()
	{
		return c;
	}

	al(DataHolder holder)
	{
		super(holder);
		this.c = new com.android.cts.gms.games.a_2(holder);
	}
}
