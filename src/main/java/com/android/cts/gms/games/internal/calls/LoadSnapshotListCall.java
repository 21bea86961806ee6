/*
 * Requests the snapshot list from the games service for SnapshotsImpl.loadSnapshotList. The only
 * input is forceRefresh, which execute passes to notifyCallbackFlagOnly4 together with an
 * AchievementHolderCallback that wraps this call. SnapshotListCallBase turns the status into a
 * SnapshotListResult.
 */
package com.android.cts.gms.games.internal.calls;

import android.os.RemoteException;

import com.android.cts.gms.common.api.ApiClient;
import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.games.internal.AchievementHolderCallback;
import com.android.cts.gms.games.internal.GamesClient;
import com.android.cts.gms.games.internal.GamesClientImpl;

final class LoadSnapshotListCall extends SnapshotListCallBase {
    final SnapshotsImpl owner;
    final boolean forceRefresh;

    LoadSnapshotListCall(SnapshotsImpl snapshotsImpl, ApiClient2 apiClient, boolean forceRefresh) {
        super(apiClient);
        this.owner = snapshotsImpl;
        this.forceRefresh = forceRefresh;
    }

    @Override
    protected final void execute(ApiClient gamesClient) throws RemoteException {
        ((GamesClient)((GamesClientImpl)gamesClient).getService()).notifyCallbackFlagOnly4(new AchievementHolderCallback(this), this.forceRefresh);
    }
}
