/*
 * onStatusResult turns the int code into a Status with GamesStatusUtils.createStatus and passes it
 * to the holder stored at construction. Unlike SignOutCallback, the code here comes from the
 * caller.
 */
package com.android.cts.gms.games.internal;

import com.android.cts.gms.common.api.ResultCallback2;
import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.common.internal.Preconditions;
import com.android.cts.gms.games.GamesStatusUtils;

public final class StatusResultCallback extends AbstractGamesCallbacks
{

    private final ResultCallback2 resultHolder;

    public StatusResultCallback(ResultCallback2 resultholder)
    {
        resultHolder = Preconditions.checkNotNull(resultholder, "Holder must not be null");
    }

    @Override
    public final void onStatusResult(int i)
    {
        Status status = GamesStatusUtils.createStatus(i);
        resultHolder.setResult(status);
    }
}
