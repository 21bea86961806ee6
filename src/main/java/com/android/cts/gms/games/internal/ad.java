/*
 * Room notification whose a override ignores the status code and calls l with the room on the
 * realtime g_2 listener.
 */
package com.android.cts.gms.games.internal;

import com.android.cts.gms.common.data.DataHolder;
import com.android.cts.gms.games.multiplayer.realtime.Room;

final class ad extends g_2 {

	@Override
	public final void a(com.android.cts.gms.games.multiplayer.realtime.g_2 listener, Room room, int code)
	{
		listener.l(room);
	}

	public ad(DataHolder holder)
	{
		super(holder);
	}
}
