/*
 * Notification holding a string; delivery and a() both do nothing here.
 */
package com.android.cts.gms.games.internal;

final class bb implements com.android.cts.gms.common.api.ax {
	private final String a;

	@Override
	public final void a(Object listener)
	{
	}

	@Override
	public final void a()
	{
	}

	bb(String value)
	{
		super();
		this.a = value;
	}
}
