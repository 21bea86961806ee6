/*
 * onGameRequestsLoaded wraps the DataHolder in a GameRequestBufferHolder, which also builds its
 * own request buffer from it, and passes that to the holder given at construction; that holder
 * must not be null.
 */
package com.android.cts.gms.games.internal;

import com.android.cts.gms.common.api.ResultCallback2;
import com.android.cts.gms.common.data.DataHolder;
import com.android.cts.gms.common.internal.Preconditions;

public final class InvitationHolderCallback extends AbstractGamesCallbacks
{

    private final ResultCallback2 resultHolder;

	public InvitationHolderCallback(ResultCallback2 resultholder)
	{
		resultHolder = Preconditions.checkNotNull(resultholder, "Holder must not be null");
	}

	@Override
	public final void onGameRequestsLoaded(DataHolder dataholder)
	{
		GameRequestBufferHolder ball = new GameRequestBufferHolder(dataholder);
		resultHolder.setResult(ball);
	}
}
