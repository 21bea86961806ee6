/*
 * Result whose c() builds a new snapshot c_2 over the inherited holder field b on every call.
 */
package com.android.cts.gms.games.internal;

import com.android.cts.gms.common.data.DataHolder;

final class at extends u implements com.android.cts.gms.games.snapshot.j {
	@Override
	public final com.android.cts.gms.games.snapshot.c_2 c()
	{
		return new com.android.cts.gms.games.snapshot.c_2(b);
	}

	at(DataHolder holder)
	{
		super(holder);
	}
}
