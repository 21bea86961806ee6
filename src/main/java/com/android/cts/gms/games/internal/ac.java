/*
 * Callback whose k override wraps the delivered holder in an am and hands it to the m stored,
 * through cg.a, at construction.
 */
package com.android.cts.gms.games.internal;

import com.android.cts.gms.common.api.m;
import com.android.cts.gms.common.data.DataHolder;
import com.android.cts.gms.common.internal.cg;

public final class ac extends a_2 {
	private final m a;

	@Override
	public final void k(DataHolder holder)
	{
		a.a(new am(holder));
	}

	public ac(m holderCallback)
	{
		super();
		this.a = cg.a(holderCallback, "Holder must not be null");
	}
}
