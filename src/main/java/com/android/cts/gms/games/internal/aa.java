/*
 * Notification that casts the listener to the multiplayer g_2 type and calls S_ on it; the a()
 * hook is empty.
 */
package com.android.cts.gms.games.internal;

import com.android.cts.gms.games.multiplayer.Invitation;

final class aa implements com.android.cts.gms.common.api.ax {
	private final Invitation a;

	@Override
	public final void a(Object listener)
	{
		((com.android.cts.gms.games.multiplayer.g_2)listener).S_();
	}

	@Override
	public final void a()
	{
	}

	aa(Invitation invitation)
	{
		super();
		this.a = invitation;
	}
}
