/*
 * Loads a snapshot by id through the data source and hands the resulting holder to the callback's
 * snapshot-loaded method. Along with the id, it passes a selector, a contents source and the API
 * client held by the service holder. The base task calls load and then deliver, and cancel
 * releases the service holder.
 */
package com.android.cts.gms.games.service.loaders2;

import android.content.Context;
import android.os.RemoteException;

import com.android.cts.gms.common.data.DataHolder;
import com.android.cts.gms.drive.ContentsSource;
import com.android.cts.gms.games.provider.GameDataSource;
import com.android.cts.gms.games.provider.GameRequest2;
import com.android.cts.gms.games.internal.GameCallbacks;
import com.android.cts.gms.games.service.GameClientHolder;
import com.android.cts.gms.games.service.tasks.BaseTask;
import com.android.cts.gms.games.snapshot.SnapshotSelector;

/**
 * Implements a task to load a snapshot.
 */
public final class SnapshotLoadTask extends BaseTask {

    private final GameRequest2 request;

    private final GameCallbacks callback;

    private final GameClientHolder service;

    private final String snapshotId;

    /**
     * The selector is passed unchanged to the data source together with the contents source; this
     * task inspects neither.
     */
    private final SnapshotSelector snapshotSelector;

    private final ContentsSource contentsSource;

    public SnapshotLoadTask(
            GameRequest2 request,
            GameCallbacks callback,
            GameClientHolder service,
            String snapshotId,
            SnapshotSelector snapshotSelector,
            ContentsSource contentsSource) {
        // The base task is bound to the request's client context, so request must be non-null before any
        // field is set.
        super(request.clientContext);
        this.callback = callback;
        this.service = service;
        this.request = request;
        this.snapshotId = snapshotId;
        this.snapshotSelector = snapshotSelector;
        this.contentsSource = contentsSource;
    }

    @Override
    protected final DataHolder load(Context context, GameDataSource data) {
        // The API client is read from the holder when load runs, not stored at construction.
        return data.loadSnapshot(
                request, service.getApiClient(), snapshotId, snapshotSelector, contentsSource);
    }

    @Override
    protected final void deliver(DataHolder holder) throws RemoteException {
        callback.onSnapshotLoaded(holder);
    }

    @Override
    public final void cancel() {
        // Cancel only releases the holder; the task keeps its reference to it.
        service.release();
    }
}
