/*
 * Result whose c() returns the DataHolder field b inherited from u; nothing is wrapped.
 */
package com.android.cts.gms.games.internal;

import com.android.cts.gms.common.data.DataHolder;

final class aj extends u implements com.android.cts.gms.games.internal.game.b_2 {
	@Override
	public final DataHolder c()
	{
		return b;
	}

	aj(DataHolder holder)
	{
		super(holder);
	}
}
