/*
 * Forwards game-request events to the listeners in a ListenerHolder. A removed request's id goes
 * out through RequestIdNotifier, and a received request goes out through GameRequestNotifier.
 */
package com.android.cts.gms.games.internal;

import com.android.cts.gms.common.api.ListenerHolder;
import com.android.cts.gms.common.data.DataHolder;
import com.android.cts.gms.games.request.GameRequest;
import com.android.cts.gms.games.request.GameRequestBuffer;

public final class GameRequestCallback extends AbstractGamesCallbacks
{

    private final ListenerHolder callbacks;

	public GameRequestCallback(ListenerHolder listenerHolder)
	{
		callbacks = listenerHolder;
	}

	@Override
	public final void onRequestRemoved(String s)
	{
		RequestIdNotifier rin = new RequestIdNotifier(s);
		callbacks.notifyListener(rin);
	}

	@Override
	public final void onRequestReceived(DataHolder dataholder)
	{
		GameRequest gamerequest = null;
		GameRequestBuffer buffer = new GameRequestBuffer(dataholder);
		// Only the first row is used, and freeze() runs while the buffer is still open because
		// release() follows in the finally block. An empty buffer leaves gamerequest null, so no
		// notification is sent.
		try
		{
			if(buffer.getCount() > 0)
				gamerequest = (GameRequest)((GameRequest)buffer.get(0)).freeze();
		} finally {
		    buffer.release();
		}
		if(gamerequest != null)
        {
    		GameRequestNotifier grn = new GameRequestNotifier(gamerequest);
    		callbacks.notifyListener(grn);
        }
	}
}
