/*
 * Result built from two holders: the first is read only at construction, and the second backs both
 * the u base and the f_2 returned by d().
 */
package com.android.cts.gms.games.internal;

import com.android.cts.gms.common.data.DataHolder;

final class as extends u implements com.android.cts.gms.games.e.p {
	private final com.android.cts.gms.games.e.c_2 c;
	private final com.android.cts.gms.games.e.f_2 d;

	@Override
	public final com.android.cts.gms.games.e.a_2 c()
	{
		return c;
	}

	@Override
	public final com.android.cts.gms.games.e.f_2 d()
	{
		return d;
	}

	as(DataHolder holder1, DataHolder holder2)
	{
		super(holder2);
		com.android.cts.gms.games.e.b_2 buffer = new com.android.cts.gms.games.e.b_2(holder1);
		try
		{
			// keep a frozen copy of the first entry, if any
			if(buffer.c() > 0)
			{
				c = (com.android.cts.gms.games.e.c_2) ((com.android.cts.gms.games.e.a_2) buffer.a(0)).c();
			}
			else
			{
				c = null;
			}
		}
		finally
		{
			// z_ runs on the temporary buffer even if reading entry 0 throws; an empty first
			// holder leaves c null.
			buffer.z_();
		}
		d = new com.android.cts.gms.games.e.f_2(holder2);
	}
}
