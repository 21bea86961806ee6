/*
 * Callback whose c(DataHolder) override wraps the holder in an ae and passes it to the m stored
 * through cg.a.
 */
package com.android.cts.gms.games.internal;

import com.android.cts.gms.common.api.m;
import com.android.cts.gms.common.data.DataHolder;
import com.android.cts.gms.common.internal.cg;

public final class ag extends a_2 {
	private final m a;

	@Override
	public final void c(DataHolder holder)
	{
		a.a(new ae(holder));
	}

	public ag(m holderCallback)
	{
		super();
		this.a = cg.a(holderCallback, "Holder must not be null");
	}
}
