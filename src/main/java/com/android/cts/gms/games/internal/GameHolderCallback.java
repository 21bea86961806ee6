/*
 * The players-loaded and players-refreshed callbacks both wrap their DataHolder in a PlayerBuffer
 * and pass it to the same holder, so the result does not show which event produced it. The holder
 * must be non-null.
 */
package com.android.cts.gms.games.internal;

import com.android.cts.gms.common.api.ResultCallback2;
import com.android.cts.gms.common.data.DataHolder;
import com.android.cts.gms.common.internal.Preconditions;

public final class GameHolderCallback extends AbstractGamesCallbacks
{

    private final ResultCallback2 resultHolder;

	public GameHolderCallback(ResultCallback2 resultholder)
	{
		resultHolder = Preconditions.checkNotNull(resultholder, "Holder must not be null");
	}

	@Override
	public final void onPlayersLoaded(DataHolder dataholder)
	{
	    PlayerBuffer list = new PlayerBuffer(dataholder);
	    resultHolder.setResult(list);
	}

	@Override
	public final void onPlayersRefreshed(DataHolder dataholder)
	{
		PlayerBuffer list = new PlayerBuffer(dataholder);
		resultHolder.setResult(list);
	}
}
