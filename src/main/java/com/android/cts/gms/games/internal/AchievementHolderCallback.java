/*
 * Receives a snapshot-loaded callback and passes the loaded rows to a result holder. The
 * constructor rejects a null holder, and onSnapshotsLoaded wraps the incoming DataHolder in a
 * SnapshotMetadataBuffer before calling setResult.
 */
package com.android.cts.gms.games.internal;

import com.android.cts.gms.common.api.ResultCallback2;
import com.android.cts.gms.common.data.DataHolder;
import com.android.cts.gms.common.internal.Preconditions;

public final class AchievementHolderCallback extends AbstractGamesCallbacks
{

    private final ResultCallback2 resultHolder;

	public AchievementHolderCallback(ResultCallback2 resultholder)
	{
		resultHolder = Preconditions.checkNotNull(resultholder, "Holder must not be null");
	}

	@Override
	public final void onSnapshotsLoaded(DataHolder dataholder)
	{
		SnapshotMetadataBuffer buffer = new SnapshotMetadataBuffer(dataholder);
		resultHolder.setResult(buffer);
	}
}
