/*
 * Sends a snapshot commit to the games service on behalf of SnapshotsImpl.commit. The metadata
 * given at construction is held until execute runs. Execute then passes the value of metadata.e()
 * to notifyCallback17 with an ErrorCodeCallback2 that wraps this call. The result for this call is
 * a SnapshotResult, created through SnapshotCallBase.
 */
package com.android.cts.gms.games.internal.calls;

import android.os.RemoteException;

import com.android.cts.gms.common.api.ApiClient;
import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.games.internal.ErrorCodeCallback2;
import com.android.cts.gms.games.internal.GamesClient;
import com.android.cts.gms.games.internal.GamesClientImpl;
import com.android.cts.gms.games.snapshot.SnapshotMetadata;

final class CommitSnapshotCall extends SnapshotCallBase {
    final SnapshotsImpl owner;
    final SnapshotMetadata metadata;

    CommitSnapshotCall(SnapshotsImpl snapshotsImpl, ApiClient2 apiClient, SnapshotMetadata metadata) {
        super(apiClient);
        this.owner = snapshotsImpl;
        this.metadata = metadata;
    }

    @Override
    protected final void execute(ApiClient gamesClient) throws RemoteException {
        ((GamesClient)((GamesClientImpl)gamesClient).getService()).notifyCallback17(new ErrorCodeCallback2(this), this.metadata.e());
    }
}
