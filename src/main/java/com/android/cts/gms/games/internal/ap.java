/*
 * Reads two boolean columns from the holder's first row once, at construction; b() answers from
 * the first, and F_ returns the inherited status.
 */
package com.android.cts.gms.games.internal;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.common.data.DataHolder;

final class ap extends u implements com.android.cts.gms.games.ab {
	private final boolean c;
	private final boolean d;

	@Override
	public final Status F_()
	{
		return a;
	}

	@Override
	public final boolean b()
	{
		return c;
	}

	ap(DataHolder holder)
	{
		super(holder);
		try {
			if(holder.h > 0)
			{
				int row = holder.a(0);
				c = holder.d("profile_visible", 0, row);
				d = holder.d("profile_visibility_explicitly_set", 0, row);
			}
			else
			{
				// no rows: visible, but not set explicitly
				c = true;
				d = false;
			}
		}
		finally
		{
			// Runs even when a column read throws, so c() is called on the holder on every path.
			holder.c();
		}
	}
}
