/*
 * onQuestClaimed wraps the DataHolder in a QuestResult and passes it to the holder given at
 * construction; checkNotNull rejects a null holder there.
 */
package com.android.cts.gms.games.internal;

import com.android.cts.gms.common.api.ResultCallback2;
import com.android.cts.gms.common.data.DataHolder;
import com.android.cts.gms.common.internal.Preconditions;

public final class ClaimHolderCallback extends AbstractGamesCallbacks
{

    private final ResultCallback2 resultHolder;

	public ClaimHolderCallback(ResultCallback2 resultholder)
	{
		resultHolder = Preconditions.checkNotNull(resultholder, "Holder must not be null");
	}

	@Override
	public final void onQuestClaimed(DataHolder dataholder)
	{
		QuestResult qres = new QuestResult(dataholder);
		resultHolder.setResult(qres);
	}
}
