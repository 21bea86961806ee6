/*
 * onGameRequestLoaded wraps the DataHolder in a GameRequestHolder, which extracts the first
 * request or null, and passes it to the non-null holder given at construction.
 */
package com.android.cts.gms.games.internal;

import com.android.cts.gms.common.api.ResultCallback2;
import com.android.cts.gms.common.data.DataHolder;
import com.android.cts.gms.common.internal.Preconditions;

public final class MatchHolderCallback extends AbstractGamesCallbacks
{

    private final ResultCallback2 resultHolder;

	public MatchHolderCallback(ResultCallback2 resultholder)
	{
		resultHolder = Preconditions.checkNotNull(resultholder, "Holder must not be null");
	}

	@Override
	public final void onGameRequestLoaded(DataHolder dataholder)
	{
		GameRequestHolder ball = new GameRequestHolder(dataholder);
		resultHolder.setResult(ball);
	}
}
