/*
 * Result over a DataHolder whose c() returns a game e_2 buffer built once in the constructor, so
 * repeated calls share one object.
 */
package com.android.cts.gms.games.internal;

import com.android.cts.gms.common.data.DataHolder;

final class ak extends u implements com.android.cts.gms.games.m {
	private final com.android.cts.gms.games.internal.game.e_2 c;

	@Override
	public final com.android.cts.gms.games.internal.game.e_2 c()
	{
		return c;
	}

	ak(DataHolder holder)
	{
		super(holder);
		this.c = new com.android.cts.gms.games.internal.game.e_2(holder);
	}
}
