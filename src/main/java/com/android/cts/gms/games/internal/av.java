/*
 * Turn-based callback that reports through the av given at construction: r sends an aw for the
 * first match in the holder, and c(String) sends an au with the match id.
 */
package com.android.cts.gms.games.internal;

import com.android.cts.gms.common.data.DataHolder;
import com.android.cts.gms.games.multiplayer.turnbased.TurnBasedMatch;

public final class av extends a_2 {
	private final com.android.cts.gms.common.api.av a;

	@Override
	public final void r(DataHolder dataHolder)
	{
		com.android.cts.gms.games.multiplayer.turnbased.c_2 buffer = new com.android.cts.gms.games.multiplayer.turnbased.c_2(dataHolder);
		TurnBasedMatch match = null;
		try
		{
			// only the first match of the buffer is delivered
			if(buffer.c() > 0)
			{
				match = (TurnBasedMatch) ((TurnBasedMatch)buffer.a(0)).c();
			}
		}
		finally
		{
			buffer.z_();
		}
		// An empty holder sends nothing, since match stays null.
		if(match != null)
		{
			a.a(new aw(match));
		}
	}

	@Override
	public final void c(String matchId)
	{
		a.a(new au(matchId));
	}

	public av(com.android.cts.gms.common.api.av listeners)
	{
		super();
		this.a = listeners;
	}
}
