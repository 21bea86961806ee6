package com.android.cts.gms.drive.metadata.sync.syncadapter;

import com.android.cts.gms.drive.ui.picker.view.LoadState;

/**
 * The Drive metadata sync adapter. Only what its sessions read is in the build: the state a new
 * session starts in. Its sync (SyncRunnable's startSync/finishSync, with MetadataSyncService and
 * SyncEngine) needs a Drive server to sync with and is still out.
 */
public final class MetadataSyncAdapter {
    /** A session starts idle: a sync moves it to pending, syncing and back to idle. */
    static final LoadState DEFAULT_STATE = LoadState.IDLE;
}
