/*
 * Notification carrying a TurnBasedMatch; delivery casts the listener to turn-based b_2 and calls
 * c on it, and a() is empty.
 */
package com.android.cts.gms.games.internal;

import com.android.cts.gms.games.multiplayer.turnbased.TurnBasedMatch;

final class aw implements com.android.cts.gms.common.api.ax {
	private final TurnBasedMatch a;

	@Override
	public final void a(Object listener)
	{
		((com.android.cts.gms.games.multiplayer.turnbased.b_2)listener).c();
	}

	@Override
	public final void a()
	{
	}

	aw(TurnBasedMatch match)
	{
		super();
		this.a = match;
	}
}
