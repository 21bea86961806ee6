/*
 * Notification that casts the listener to turn-based b_2 and calls d; the match id is stored, and
 * a() does nothing.
 */
package com.android.cts.gms.games.internal;

final class au implements com.android.cts.gms.common.api.ax {
	private final String a;

	@Override
	public final void a(Object listener)
	{
		((com.android.cts.gms.games.multiplayer.turnbased.b_2)listener).d();
	}

	@Override
	public final void a()
	{
	}

	au(String matchId)
	{
		super();
		this.a = matchId;
	}
}
