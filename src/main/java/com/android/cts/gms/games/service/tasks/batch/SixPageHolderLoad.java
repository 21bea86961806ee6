package com.android.cts.gms.games.service.tasks.batch;

import android.os.RemoteException;

import com.android.cts.gms.common.data.DataHolder;
import com.android.cts.gms.common.internal.Preconditions;
import com.android.cts.gms.games.internal.GameCallbacks;
import com.android.cts.gms.games.provider.GameDataSource;
import com.android.cts.gms.games.provider.GameRequest2;
import com.android.cts.gms.games.provider.PageSource;
import com.android.cts.gms.games.service.tasks.ArrayServiceTask;

import java.util.ArrayList;

/**
 * A 6-page holder load operation.
 */
public final class SixPageHolderLoad extends ArrayServiceTask {
    private ArrayList cachedHolders;
    private final GameCallbacks callback;
    private final PageSource source;
    private final GameRequest2 request;

    /**
     * Creates a new 6-page load.
     */
    public SixPageHolderLoad(GameRequest2 request, GameCallbacks callback, PageSource source) {
        // The superclass is told six slots, matching the bound checked in load and deliver.
        super(request.clientContext, 0x6);
        this.request = request;
        this.callback = callback;
        this.source = source;
    }

    /**
     * Load the data holder in question. All pages are loaded on the first call.
     */
    @Override // ArrayServiceTask
    protected final DataHolder load(GameDataSource game, int index) {
        // Only the upper bound is checked; a negative index fails at the list get instead.
        Preconditions.checkArgument(index < 0x6, "Index exceeds maximum value");
        // The first call loads every page at once, and later indices are served from this cached
        // list.
        if (this.cachedHolders == null) {
            this.cachedHolders = game.loadPages(request, source);
        }
        // The cast assumes loadPages returns DataHolder elements with at least index+1 entries.
        return (DataHolder) this.cachedHolders.get(index);
    }

    /**
     * Send the result of this operation to the client.
     */
    @Override // ArrayServiceTask
    protected final void deliver(DataHolder[] array) throws RemoteException {
        // Delivery requires exactly six holders, one per slot.
        Preconditions.checkLength(array.length == 0x6, "Length should always be 6");
        this.callback.onHolders(array);
    }
}
