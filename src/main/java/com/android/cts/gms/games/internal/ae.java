/*
 * Result over a DataHolder that also exposes, through c(), a b_2 buffer built once in the
 * constructor from the same holder.
 */
package com.android.cts.gms.games.internal;

import com.android.cts.gms.common.data.DataHolder;

final class ae extends u implements com.android.cts.gms.games.e.o {
	private final com.android.cts.gms.games.e.b_2 c;

	@Override
	public final com.android.cts.gms.games.e.b_2 c()
	{
		return c;
	}

	ae(DataHolder holder)
	{
		super(holder);
		this.c = new com.android.cts.gms.games.e.b_2(holder);
	}
}
