/*
 * Result over a DataHolder that exposes, through c(), an achievement a_2 buffer created once in
 * the constructor from that same holder.
 */
package com.android.cts.gms.games.internal;

import com.android.cts.gms.common.data.DataHolder;

final class ai extends u implements com.android.cts.gms.games.achievement.d_2 {
	private final com.android.cts.gms.games.achievement.a_2 c;

	@Override
	public final com.android.cts.gms.games.achievement.a_2 c()
	{
		return c;
	}

	ai(DataHolder holder)
	{
		super(holder);
		c = new com.android.cts.gms.games.achievement.a_2(holder);
	}
}
