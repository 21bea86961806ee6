/*
 * Loads a snapshot together with its contents for a name, a description, a selector and a contents
 * source, and reports the result through the callback. Load keeps the whole SnapshotContentsResult
 * in a field and returns only its holder to the base task. Deliver then receives that holder and
 * consults the stored result to choose the callback form. The five-argument form sends the key and
 * all three contents; the other sends one holder and the primary contents.
 */
package com.android.cts.gms.games.service.loaders2;

import android.content.Context;
import android.os.RemoteException;

import com.android.cts.gms.common.data.DataHolder;
import com.android.cts.gms.drive.Contents;
import com.android.cts.gms.drive.ContentsSource;
import com.android.cts.gms.games.provider.GameDataSource;
import com.android.cts.gms.games.provider.GameRequest2;
import com.android.cts.gms.games.internal.GameCallbacks;
import com.android.cts.gms.games.service.GameClientHolder;
import com.android.cts.gms.games.service.tasks.BaseTask;
import com.android.cts.gms.games.snapshot.SnapshotSelector;

/**
 * Implementation of a load operation that produces a
 * {@link SnapshotContentsResult}.
 */
public final class SnapshotWithContentsLoadTask extends BaseTask {

    private final GameRequest2 request;

    private final GameCallbacks callback;

    private final GameClientHolder service;

    private final String name;

    private final String description;

    private final SnapshotSelector selector;

    private final ContentsSource contentsSource;

    /**
     * This field is shared between load and deliver. It is null before load, and in that case
     * deliver uses the holder passed in with null contents.
     */
    private SnapshotContentsResult result;

    public SnapshotWithContentsLoadTask(
            GameRequest2 request,
            GameCallbacks callback,
            GameClientHolder service,
            String name,
            String description,
            SnapshotSelector selector,
            ContentsSource contentsSource) {
        super(request.clientContext);
        this.callback = callback;
        this.service = service;
        this.request = request;
        this.name = name;
        this.description = description;
        this.selector = selector;
        this.contentsSource = contentsSource;
    }

    @Override
    protected final DataHolder load(Context context, GameDataSource data) {
        // All six inputs go to the data source unchanged, and the client is read from the service
        // holder at this point.
        result = data.loadSnapshotWithContents(
                request,
                service.getApiClient(),
                name,
                description,
                selector,
                contentsSource);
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
            // When a result exists, its own holder replaces the argument; normally this is the
            // same object, since load returned result.dataHolder.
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
