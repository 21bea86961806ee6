/*
 * Turns a matches-loaded callback into a result. onMatchesLoaded wraps the DataHolder in a
 * TurnBasedMatchBuffer and passes it to the holder given at construction, which must not be null.
 */
package com.android.cts.gms.games.internal;

import com.android.cts.gms.common.api.ResultCallback2;
import com.android.cts.gms.common.data.DataHolder;
import com.android.cts.gms.common.internal.Preconditions;

public final class BadgeHolderCallback extends AbstractGamesCallbacks
{

    private final ResultCallback2 resultHolder;

	public BadgeHolderCallback(ResultCallback2 resultholder)
	{
		resultHolder = Preconditions.checkNotNull(resultholder, "Holder must not be null");
	}

	@Override
	public final void onMatchesLoaded(DataHolder dataholder)
	{
		TurnBasedMatchBuffer buffer = new TurnBasedMatchBuffer(dataholder);
		resultHolder.setResult(buffer);
	}
}
