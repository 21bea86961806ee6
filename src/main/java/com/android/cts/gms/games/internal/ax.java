/*
 * Notification holding a RealTimeMessage whose two methods both have empty bodies, so delivering
 * it calls nothing on the listener.
 */
package com.android.cts.gms.games.internal;

import com.android.cts.gms.games.multiplayer.realtime.RealTimeMessage;

final class ax implements com.android.cts.gms.common.api.ax {
	private final RealTimeMessage a;

	@Override
	public final void a(Object listener)
	{
	}

	@Override
	public final void a()
	{
	}

	ax(RealTimeMessage message)
	{
		super();
		this.a = message;
	}
}
