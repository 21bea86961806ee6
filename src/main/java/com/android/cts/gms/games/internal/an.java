/*
 * Turn-based result pairing a Status with an a_2 built from the match data Bundle; F_ returns the
 * status, c() returns the a_2, and z_ forwards to a() on that a_2.
 */
package com.android.cts.gms.games.internal;

import android.os.Bundle;

import com.android.cts.gms.common.api.Status;

final class an implements com.android.cts.gms.games.multiplayer.turnbased.g_2 {
	private final com.android.cts.gms.games.multiplayer.turnbased.a_2 b;
	private final Status a;

	@Override
	public final Status F_()
	{
		return a;
	}

	@Override
	public final com.android.cts.gms.games.multiplayer.turnbased.a_2 c()
	{
		return b;
	}

	@Override
	public final void z_()
	{
		b.a();
	}

	an(Status status, Bundle matchDataBundle)
	{
		super();
		this.a = status;
		this.b = new com.android.cts.gms.games.multiplayer.turnbased.a_2(matchDataBundle);
	}
}
