/*
 * Room notification built from a holder and a string array passed to f_2; its b hook calls i with
 * the room on the listener.
 */
package com.android.cts.gms.games.internal;

import com.android.cts.gms.common.data.DataHolder;
import com.android.cts.gms.games.multiplayer.realtime.Room;

final class bc extends f_2 {

	@Override
	protected final void b(com.android.cts.gms.games.multiplayer.realtime.f_2 listener, Room room)
	{
		listener.i(room);
	}

	bc(DataHolder holder, String[] strings)
	{
		super(holder, strings);
	}
}
