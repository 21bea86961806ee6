package com.android.cts.gms.drive.metadata.sync.syncadapter;

import android.content.SyncResult;

import com.android.cts.gms.drive.ui.picker.view.LoadState;
import com.android.cts.gms.drive.util.DriveLog;

/**
 * The Drive metadata sync adapter: the state a sync session starts in, and what it notes as each
 * account's sync starts and ends.
 */
public final class MetadataSyncAdapter {
    /** A session starts idle: a sync moves it to pending, syncing and back to idle. */
    static final LoadState DEFAULT_STATE = LoadState.IDLE;

    static void startSync(SyncEngine engine, String account) {
        DriveLog.i("MetadataSyncAdapter", "Sync of %s started", account);
    }

    /** The sync's stats, or null when it ended with an exception. */
    static void finishSync(SyncEngine engine, String account, SyncResult stats) {
        if (stats == null) {
            DriveLog.w("MetadataSyncAdapter", "Sync of %s failed", account);
        } else {
            DriveLog.i("MetadataSyncAdapter", "Sync of %s done: %s", account, stats.stats);
        }
    }
}
