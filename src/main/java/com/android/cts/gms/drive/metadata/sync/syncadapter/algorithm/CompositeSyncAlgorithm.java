/*
 * Fans each sync and finish call out to a collection of SyncAlgorithm delegates, in the
 * collection's iteration order, so several algorithms run as one.
 */
package com.android.cts.gms.drive.metadata.sync.syncadapter.algorithm;

import android.content.SyncResult;

import com.android.cts.gms.drive.metadata.sync.syncadapter.SyncFeed;

import java.util.Collection;
import java.util.Locale;

public final class CompositeSyncAlgorithm implements SyncAlgorithm {
    private final Collection<SyncAlgorithm> delegates;

    /**
     * The byte argument is ignored and the raw collection is cast unchecked, so element types are
     * only checked when sync or finish iterates them.
     */
    public CompositeSyncAlgorithm(Collection collection, byte b) {
        this((Collection<SyncAlgorithm>) collection);
    }

    private CompositeSyncAlgorithm(Collection<SyncAlgorithm> collection) {
        this.delegates = collection;
    }

    @Override
    public final void sync(SyncFeed syncFeed, SyncResult result) {
        // Delegates run one after another, so an exception from one stops the loop and later
        // delegates are not called in that pass.
        for (SyncAlgorithm syncAlgorithm : this.delegates) {
            syncAlgorithm.sync(syncFeed, result);
        }
    }

    @Override
    public final void finish(SyncResult result) {
        for (SyncAlgorithm syncAlgorithm : this.delegates) {
            syncAlgorithm.finish(result);
        }
    }

    @Override
    public final String toString() {
        return String.format(Locale.US, "CompositeSyncAlgorithm[delegates=%s]", new Object[]{this.delegates});
    }
}
