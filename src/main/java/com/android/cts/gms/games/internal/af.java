/*
 * Callback whose two-holder override builds an as from both holders, first then second, and passes
 * it to the m kept from construction.
 */
package com.android.cts.gms.games.internal;

import com.android.cts.gms.common.api.m;
import com.android.cts.gms.common.data.DataHolder;
import com.android.cts.gms.common.internal.cg;

public final class af extends a_2 {
	private final m a;

	@Override
	public final void a(DataHolder holder1, DataHolder holder2)
	{
		a.a(new as(holder1, holder2));
	}

	public af(m holderCallback)
	{
		super();
		this.a = cg.a(holderCallback, "Holder must not be null");
	}
}
