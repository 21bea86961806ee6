/*
 * Request result holding a Status and a Bundle of holders keyed by request type. a(type) turns the
 * type into a key with b.g_2.a and wraps the matching holder. z_ walks every key and calls c() on
 * each non-null holder.
 */
package com.android.cts.gms.games.internal;

import android.os.Bundle;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.common.data.DataHolder;

import java.util.Iterator;

final class ar implements com.android.cts.gms.games.request.e_2 {
	private final Status a;
	private final Bundle b;

	@Override
	public final Status F_()
	{
		return a;
	}

	@Override
	public final com.android.cts.gms.games.request.a_2 a(int type)
	{
		String key = com.android.cts.gms.games.internal.b.g_2.a(type);
		com.android.cts.gms.games.request.a_2 gameRequestBuffer;
		// A type with no entry in the bundle yields null rather than an empty buffer.
		if(!b.containsKey(key))
		{
			gameRequestBuffer = null;
		}
		else
		{
			DataHolder results = (DataHolder) b.get(key);
			gameRequestBuffer = new com.android.cts.gms.games.request.a_2(results);
		}
		return gameRequestBuffer;
	}

	@Override
	public final void z_()
	{
		Iterator<String> iterator = b.keySet().iterator();
		while(iterator.hasNext())
		{
			DataHolder parceled = b.getParcelable(iterator.next());
			if(parceled != null)
			{
				parceled.c();
			}
		}
	}

	ar(Status status, Bundle bundle)
	{
		super();
		this.a = status;
		this.b = bundle;
	}
}
