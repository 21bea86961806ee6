/*
 * onProfileVisibilityLoaded wraps the DataHolder in a HolderResult, the same type
 * PlayerHolderCallback builds for quests, and passes it to the non-null holder from the
 * constructor.
 */
package com.android.cts.gms.games.internal;

import com.android.cts.gms.common.api.ResultCallback2;
import com.android.cts.gms.common.data.DataHolder;
import com.android.cts.gms.common.internal.Preconditions;

public final class SnapshotHolderCallback extends AbstractGamesCallbacks
{

    private final ResultCallback2 resultHolder;

	public SnapshotHolderCallback(ResultCallback2 resultholder)
	{
		resultHolder = Preconditions.checkNotNull(resultholder, "Holder must not be null");
	}

    @Override
    public final void onProfileVisibilityLoaded(DataHolder dataholder)
    {
        HolderResult buffer = new HolderResult(dataholder);
        resultHolder.setResult(buffer);
    }
}
