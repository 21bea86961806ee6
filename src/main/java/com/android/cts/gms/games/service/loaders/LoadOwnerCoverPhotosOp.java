/*
 * Fills a Bundle with cover photo data through GameDataSource.loadCoverPhotos and reports the
 * resulting status code and Bundle to onCallback8002. It implements ServiceOp directly rather than
 * extending a task base class. As a result, run handles both loading and reporting and catches
 * errors from each step itself.
 */
package com.android.cts.gms.games.service.loaders;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;

import com.android.cts.gms.games.provider.GameDataSource;
import com.android.cts.gms.games.internal.DebugLog;
import com.android.cts.gms.games.internal.GameCallbacks;
import com.android.cts.gms.games.service.ServiceOp;

public final class LoadOwnerCoverPhotosOp implements ServiceOp {
    private final GameCallbacks callback;
    private final Bundle bundle;

    public LoadOwnerCoverPhotosOp(GameCallbacks callbacks) {
        this.callback = callbacks;
        // The Bundle is created once here, then handed both to loadCoverPhotos to fill and to the
        // callback.
        this.bundle = new Bundle();
    }

    @Override
    public final void cancel() {
    }

    @Override
    public final void run(Context context, GameDataSource dataSource) {
        int code;
        try {
            code = dataSource.loadCoverPhotos(context, this.bundle);
        } catch (RuntimeException e) {
            DebugLog.logException("LoadOwnerCoverPhotosOp", "Killing (on development devices) due to RuntimeException", e);
            // A RuntimeException from the data source becomes status code 1, and the callback
            // still runs with whatever the Bundle holds.
            code = 1;
        }

        try {
            this.callback.onCallback8002(code, this.bundle);
        } catch (RemoteException e) {
            // A RemoteException while reporting the result is logged and not rethrown.
            DebugLog.logException("LoadOwnerCoverPhotosOp", "When providing result ", e);
        }
    }
}
