/*
 * onSignedOut builds a Status from code 0 through GamesStatusUtils and sets it on the holder. The
 * callback carries no code of its own, so this fixed value is the only one the holder receives
 * from this class.
 */
package com.android.cts.gms.games.internal;

import com.android.cts.gms.common.api.ResultCallback2;
import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.common.internal.Preconditions;
import com.android.cts.gms.games.GamesStatusUtils;

public final class SignOutCallback extends AbstractGamesCallbacks
{

    private final ResultCallback2 resultHolder;

    public SignOutCallback(ResultCallback2 resultholder)
    {
        resultHolder = Preconditions.checkNotNull(resultholder, "Holder must not be null");
    }

    @Override
    public final void onSignedOut()
    {
    	Status status = GamesStatusUtils.createStatus(0);
        resultHolder.setResult(status);
    }
}
