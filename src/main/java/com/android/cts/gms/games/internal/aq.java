/*
 * Result keeping its holder; every c() call builds a new quest b_2 over it, so two calls return
 * distinct objects.
 */
package com.android.cts.gms.games.internal;

import com.android.cts.gms.common.data.DataHolder;

final class aq extends u implements com.android.cts.gms.games.quest.g_2 {
	private final DataHolder c;

	@Override
	public final com.android.cts.gms.games.quest.b_2 c()
	{
		return new com.android.cts.gms.games.quest.b_2(c);
	}

	aq(DataHolder holder)
	{
		super(holder);
		this.c = holder;
	}
}
