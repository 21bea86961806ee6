/*
 * onQuestsLoaded wraps the DataHolder in a HolderResult and passes it to the holder stored at
 * construction; checkNotNull refuses a null holder there.
 */
package com.android.cts.gms.games.internal;

import com.android.cts.gms.common.api.ResultCallback2;
import com.android.cts.gms.common.data.DataHolder;
import com.android.cts.gms.common.internal.Preconditions;

public final class PlayerHolderCallback extends AbstractGamesCallbacks
{

    private final ResultCallback2 resultHolder;

	public PlayerHolderCallback(ResultCallback2 resultholder)
	{
		resultHolder = Preconditions.checkNotNull(resultholder, "Holder must not be null");
	}

	@Override
	public final void onQuestsLoaded(DataHolder dataholder)
	{
		HolderResult buffer = new HolderResult(dataholder);
		resultHolder.setResult(buffer);
	}
}
