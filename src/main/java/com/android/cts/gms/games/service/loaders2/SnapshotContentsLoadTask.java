/*
 * Loads the contents of one snapshot by id, optionally creating it, and reports them through the
 * callback. Load stores the full SnapshotContentsResult in a field and returns only its data
 * holder. Deliver, which the base task calls with that holder, reads the stored result again to
 * choose a callback form. One form carries the key and all three contents; the other carries the
 * holder and the primary contents. The field is the only state shared between the two calls, so
 * load must run before deliver for the result to be seen.
 */
package com.android.cts.gms.games.service.loaders2;

import android.content.Context;
import android.os.RemoteException;

import com.android.cts.gms.common.data.DataHolder;
import com.android.cts.gms.drive.Contents;
import com.android.cts.gms.games.provider.GameDataSource;
import com.android.cts.gms.games.provider.GameRequest2;
import com.android.cts.gms.games.internal.GameCallbacks;
import com.android.cts.gms.games.service.GameClientHolder;
import com.android.cts.gms.games.service.tasks.BaseTask;

/**
 * Implementation of a load operation for snapshot contents.
 */
public final class SnapshotContentsLoadTask extends BaseTask {

    private final GameRequest2 request;

    private final GameCallbacks callback;

    private final GameClientHolder service;

    private final String snapshotId;

    private final boolean createIfMissing;

    private final int limit;

    /**
     * Set by load and null until then; while it is null, deliver falls back to the holder it was
     * given and null contents.
     */
    private SnapshotContentsResult result;

    public SnapshotContentsLoadTask(
            GameRequest2 request,
            GameCallbacks callback,
            GameClientHolder service,
            String snapshotId,
            boolean createIfMissing,
            int limit) {
        super(request.clientContext);
        this.callback = callback;
        this.service = service;
        this.request = request;
        this.snapshotId = snapshotId;
        this.createIfMissing = createIfMissing;
        this.limit = limit;
    }

    @Override
    protected final DataHolder load(Context context, GameDataSource data) {
        // The id, create flag and limit go to the data source unchanged, and the client is read
        // from the service holder at this point.
        result = data.loadSnapshotContents(
                request, service.getApiClient(), snapshotId, createIfMissing, limit);
        return result.dataHolder;
    }

    @Override
    protected final void deliver(DataHolder loaded) throws RemoteException {
        if (loaded.e == 4004) {
            // status 4004 delivers every contents of the result
            callback.onSnapshotContents(
                    result.dataHolder,
                    result.key,
                    result.primaryContents,
                    result.secondaryContents,
                    result.tertiaryContents);
        } else {
            Contents contents = null;
            DataHolder holder = loaded;
            if (result != null) {
                holder = result.dataHolder;
                contents = result.primaryContents;
            }
            callback.onSnapshotContents(holder, contents);
        }
    }

    @Override
    public final void cancel() {
        service.release();
    }
}
