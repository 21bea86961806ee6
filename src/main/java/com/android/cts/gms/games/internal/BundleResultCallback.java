/*
 * Converts a turn-based result, made of an int status code and a Bundle, into a BundleResult for
 * the stored holder; the constructor requires that holder to be non-null.
 */
package com.android.cts.gms.games.internal;

import android.os.Bundle;

import com.android.cts.gms.common.api.ResultCallback2;
import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.common.internal.Preconditions;
import com.android.cts.gms.games.GamesStatusUtils;

public final class BundleResultCallback extends AbstractGamesCallbacks
{

    private final ResultCallback2 resultHolder;

	public BundleResultCallback(ResultCallback2 resultholder)
	{
		resultHolder = Preconditions.checkNotNull(resultholder, "Holder must not be null");
	}

	@Override
	public final void onTurnBasedResult(int i, Bundle bundle)
	{
		// The Bundle gets this class's loader before anything reads it, so Parcelable values
		// inside can be unmarshalled with this app's classes; a null bundle throws here.
		bundle.setClassLoader(getClass().getClassLoader());
		Status status = GamesStatusUtils.createStatus(i);
		BundleResult tres = new BundleResult(status, bundle);
		resultHolder.setResult(tres);
	}
}
