package com.android.cts.gms.drive.metadata.sync.syncadapter;

import android.accounts.Account;
import android.content.AbstractThreadedSyncAdapter;
import android.content.ContentProviderClient;
import android.content.Context;
import android.content.SyncResult;
import android.os.Bundle;

import com.android.cts.gms.drive.ui.picker.view.LoadState;
import com.android.cts.gms.drive.util.DriveLog;

import java.util.concurrent.CountDownLatch;

/**
 * The Drive metadata sync adapter: the system's sync of an account (MetadataSyncService bound as a
 * sync adapter) asks the sync engine for it and waits for it to end; also the state a sync session
 * starts in, and what it notes as each account's sync starts and ends.
 */
public final class MetadataSyncAdapter extends AbstractThreadedSyncAdapter {
    /** A session starts idle: a sync moves it to pending, syncing and back to idle. */
    static final LoadState DEFAULT_STATE = LoadState.IDLE;

    MetadataSyncAdapter(Context context) {
        super(context, true);
    }

    /** Syncs the account through the engine and reports the sync's counts (an I/O error when it failed). */
    @Override
    public void onPerformSync(Account account, Bundle extras, String authority, ContentProviderClient provider,
            final SyncResult syncResult) {
        // Blocks this sync thread until the engine's callback runs; the system counts the sync as
        // running until onPerformSync returns.
        final CountDownLatch done = new CountDownLatch(1);
        SyncEngine.getInstance(getContext()).requestSync(account.name, new SyncCallback() {
            @Override
            public void onError(String accountName) {
                syncResult.stats.numIoExceptions++;
                done.countDown();
            }

            @Override
            public void onResult(String accountName, SyncResult result) {
                // Only these counts and moreRecordsToGet are copied back; the engine's other stats
                // are not.
                syncResult.stats.numEntries = result.stats.numEntries;
                syncResult.stats.numInserts = result.stats.numInserts;
                syncResult.stats.numDeletes = result.stats.numDeletes;
                syncResult.moreRecordsToGet = result.moreRecordsToGet;
                done.countDown();
            }
        });
        try {
            done.await();
        } catch (InterruptedException e) {
            // When interrupted, the flag is restored and the sync is reported as an I/O error; the
            // engine's sync itself is not stopped.
            Thread.currentThread().interrupt();
            syncResult.stats.numIoExceptions++;
        }
    }

    static void startSync(SyncEngine engine, String account) {
        DriveLog.i("MetadataSyncAdapter", "Sync of %s started", account);
        engine.started(account);
    }

    /** The sync's stats, or null when it ended with an exception. */
    static void finishSync(SyncEngine engine, String account, SyncResult stats) {
        // Null stats means the sync failed or could not run; the engine then reports an error to
        // its callbacks.
        if (stats == null) {
            DriveLog.w("MetadataSyncAdapter", "Sync of %s failed", account);
        } else {
            DriveLog.i("MetadataSyncAdapter", "Sync of %s done: %s", account, stats.stats);
        }
        engine.finished(account, stats);
    }
}
