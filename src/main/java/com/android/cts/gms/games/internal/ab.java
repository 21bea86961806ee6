/*
 * Notification that casts the listener to the multiplayer g_2 type and calls b on it; a() is
 * empty.
 */
package com.android.cts.gms.games.internal;

final class ab implements com.android.cts.gms.common.api.ax {
	private final String a;

	@Override
	public final void a(Object listener)
	{
		((com.android.cts.gms.games.multiplayer.g_2)listener).b();
	}

	@Override
	public final void a()
	{
	}

	ab(String value)
	{
		super();
		this.a = value;
	}
}
