package com.android.cts.gms.drive.metadata.sync.syncadapter;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.android.cts.gms.common.stats.ConnectionTracker;
import com.android.cts.gms.drive.ui.picker.view.LoadState;
import com.android.cts.gms.drive.util.DriveLog;

/**
 * One requested sync of an account: binds the metadata sync service and, once bound, runs the
 * sync (SyncRunnable) on the engine's sync thread; the run unbinds it.
 */
final class SyncScheduler implements ServiceConnection {
    /**
     * The engine supplies the context, the handler the sync runs on, and the status and finish
     * callbacks.
     */
    final SyncEngine engine;
    final String account;
    /**
     * Used only to tell syncs apart in the log.
     */
    final int syncId;

    SyncScheduler(SyncEngine engine, String account, int syncId) {
        this.engine = engine;
        this.account = account;
        this.syncId = syncId;
    }

    /** Binds the service; a sync that cannot bind it goes back to idle, and its callbacks are told. */
    void schedule() {
        // Binds by explicit class, so only MetadataSyncService can answer.
        Intent intent = new Intent(this.engine.context, MetadataSyncService.class);
        if (!ConnectionTracker.getInstance().bindService(this.engine.context, intent, this, Context.BIND_AUTO_CREATE)) {
            DriveLog.w("SyncScheduler", "Cannot bind the sync service for sync %d", this.syncId);
            // The status goes from PENDING back to IDLE before finished runs, so the callbacks
            // already see the account idle.
            this.engine.updateStatus(this.account, LoadState.PENDING, LoadState.IDLE);
            // The null tells the callbacks that no sync result exists.
            this.engine.finished(this.account, null);
        }
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        // The binder must be a ServiceHolder, or the cast throws. Posting moves the run off the
        // connection callback onto the engine's handler.
        this.engine.handler.post(new SyncRunnable(this, (ServiceHolder) binder, this));
    }

    /**
     * Nothing to do: the run unbinds the service itself.
     */
    @Override
    public void onServiceDisconnected(ComponentName name) {
    }
}
