/*
 * Holds one sync session's state: its owning adapter, its pending, active and done queues, a retry
 * count starting at 0 and a status starting at the adapter's default state; items stays null until
 * set.
 */
package com.android.cts.gms.drive.metadata.sync.syncadapter;

import com.android.cts.gms.drive.ui.picker.view.LoadState;
import com.android.cts.gms.drive.util.SyncQueue;

import java.util.List;

final class SyncSession {
    final MetadataSyncAdapter owner;
    final SyncQueue activeQueue;
    final SyncQueue doneQueue;
    List items;
    int retryCount;
    LoadState status;
    final SyncQueue pendingQueue;

    SyncSession(MetadataSyncAdapter adapter, SyncQueue pending, SyncQueue active, SyncQueue done) {
        this.owner = adapter;
        this.retryCount = 0;
        this.status = MetadataSyncAdapter.DEFAULT_STATE;
        this.pendingQueue = pending;
        this.activeQueue = active;
        this.doneQueue = done;
    }
}
