/*
 * Callback whose a(int) override turns the status code into a result with p.a and hands that
 * result to the m kept from construction.
 */
package com.android.cts.gms.games.internal;

import com.android.cts.gms.common.api.m;
import com.android.cts.gms.common.internal.cg;
import com.android.cts.gms.games.p;

public final class az extends a_2 {
	private final m a;

	@Override
	public final void a(int statusCode)
	{
		a.a(p.a(statusCode));
	}

	public az(m holderCallback)
	{
		super();
		this.a = cg.a(holderCallback, "Holder must not be null");
	}
}
