/*
 * Builds a BundleResult from a requests result: the int code becomes a Status through
 * GamesStatusUtils, and the Bundle travels with it to the non-null holder from the constructor.
 */
package com.android.cts.gms.games.internal;

import android.os.Bundle;

import com.android.cts.gms.common.api.ResultCallback2;
import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.common.internal.Preconditions;
import com.android.cts.gms.games.GamesStatusUtils;

public final class BundleStatusCallback extends AbstractGamesCallbacks
{

    private final ResultCallback2 resultHolder;

    public BundleStatusCallback(ResultCallback2 resultholder)
    {
        resultHolder = Preconditions.checkNotNull(resultholder, "Holder must not be null");
    }

    @Override
    public final void onRequestsResult(int i, Bundle bundle)
    {
        // The class loader is set first so the Bundle's Parcelable contents resolve against this
        // app's classes when they are read; a null bundle fails on this call.
        bundle.setClassLoader(getClass().getClassLoader());
        Status status = GamesStatusUtils.createStatus(i);
        resultHolder.setResult(new BundleResult(status, bundle));
    }
}
