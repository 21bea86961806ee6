/*
 * onStatusStringResult packs the int code and the string into a StatusStringResult and passes it
 * to the non-null holder given to the constructor.
 */
package com.android.cts.gms.games.internal;

import com.android.cts.gms.common.api.ResultCallback2;
import com.android.cts.gms.common.internal.Preconditions;

public final class ErrorCodeCallback2 extends AbstractGamesCallbacks
{

    private final ResultCallback2 resultHolder;

	public ErrorCodeCallback2(ResultCallback2 resultholder)
	{
		resultHolder = Preconditions.checkNotNull(resultholder, "Holder must not be null");
	}

	@Override
	public final void onStatusStringResult(int i, String s)
	{
		StatusStringResult sResult = new StatusStringResult(i, s);
		resultHolder.setResult(sResult);
	}
}
