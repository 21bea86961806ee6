/*
 * Room notification that casts the listener to the realtime g_2 type and calls a with the room id;
 * the status code is stored alongside.
 */
package com.android.cts.gms.games.internal;

final class ah implements com.android.cts.gms.common.api.ax {
	private final String b;
	private final int a;

	@Override
	public final void a(Object listener)
	{
		((com.android.cts.gms.games.multiplayer.realtime.g_2)listener).a(b);
	}

	@Override
	public final void a()
	{
	}

	ah(int statusCode, String roomId)
	{
		super();
		this.a = statusCode;
		this.b = roomId;
	}
}
