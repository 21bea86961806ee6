/*
 * Runs one metadata sync for the scheduler's account. It claims the account by moving its status
 * from PENDING to SYNCING, holds a sync lock, picks which feeds to skip from the cached sync
 * state, has the engine sync, and may record the sync time. Whatever happens after the claim, the
 * connection is unregistered, the status returns to IDLE and the adapter is told the sync
 * finished.
 */
package com.android.cts.gms.drive.metadata.sync.syncadapter;

import android.accounts.AuthenticatorException;
import android.content.ServiceConnection;
import android.content.SyncResult;
import android.os.SystemClock;

import com.android.cts.gms.common.stats.ConnectionTracker;
import com.android.cts.gms.drive.DriveSettings;
import com.android.cts.gms.drive.database.model.EntryRecord;
import com.android.cts.gms.drive.database.model.EntryState;
import com.android.cts.gms.drive.database.model.SyncMetadata;
import com.android.cts.gms.drive.util.Clock;
import com.android.cts.gms.drive.util.NetworkPolicy;
import com.android.cts.gms.drive.util.DriveLog;
import com.android.cts.gms.drive.util.SyncLock;
import com.android.cts.gms.drive.metadata.sync.syncadapter.algorithm.FeedPair;
import com.android.cts.gms.drive.metadata.sync.syncadapter.algorithm.FeedSyncAlgorithm;
import com.android.cts.gms.drive.sync.RequestBuilder;
import com.android.cts.gms.drive.ui.picker.view.LoadState;

import java.io.IOException;
import java.util.Date;

final class SyncRunnable implements Runnable {
    final SyncScheduler scheduler;
    final ServiceHolder serviceHolder;
    final ServiceConnection connection;

    SyncRunnable(SyncScheduler syncScheduler, ServiceHolder holder, ServiceConnection serviceConnection) {
        this.scheduler = syncScheduler;
        this.serviceHolder = holder;
        this.connection = serviceConnection;
    }

    @Override
    public final void run() {
        SyncResult stats = new SyncResult();
        // When updateStatus reports the account was not PENDING, nothing starts and none of the
        // cleanup below runs.
        if (!this.scheduler.engine.updateStatus(this.scheduler.account, LoadState.PENDING, LoadState.SYNCING)) {
            DriveLog.d("SyncScheduler", "%s sync not pending.", new Object[]{"Ignoring sync request: "});
            return;
        }
        MetadataSyncAdapter.startSync(this.scheduler.engine, this.scheduler.account);
        // Stays null when the sync ends with an exception
        SyncResult finishedStats = null;
        try {
            SyncLock lock;
            MetadataSyncService service = this.serviceHolder.service;
            String account = this.scheduler.account;
            int syncId = this.scheduler.syncId;

            lock = new SyncLock(service, "MetadataSyncService");
            try {
                long timeout = DriveSettings.SYNC_LOCK_TIMEOUT.get();
                // The timeout setting is multiplied by 1000 before it reaches the primary lock.
                lock.primary.acquire(timeout * 1000);
                try {
                    if (lock.secondary != null) {
                        lock.secondary.acquire();
                    }
                } catch (RuntimeException e) {
                    lock.primary.release();
                    throw e;
                }
                long startTime;
                SyncEngine engine;
                RequestBuilder builder;
                stats.stats.numEntries = 0;
                engine = service.engine;
                DriveLog.i("SyncManager", "Starting sync", new Object[0]);
                // With sync disabled no request builder is made and no timing is logged, but
                // unlocking and the finish steps still run.
                if (DriveSettings.SYNC_DISABLED.get().booleanValue()) {
                    DriveLog.w("SyncManager", "Sync is Disabled. Skipping performSync(...)", new Object[0]);
                } else {
                    builder = engine.requestFactory.get().newBuilder().setRange(1, 23).setTag(account);
                    startTime = SystemClock.elapsedRealtime();
                    try {
                        EntryRecord accountRecord = engine.database.getAccountByName(account);
                        SyncMetadata metadata = engine.database.getCacheState(account);
                        Date date = metadata.getDate();
                        int minVersion = DriveSettings.MIN_VERSION.get();
                        boolean skipChange;
                        boolean skipUpdated;
                        // No cached date means skip the change feed; a date of Long.MAX_VALUE
                        // means skip the updated feed; otherwise the change feed is skipped only
                        // when both feeds are current.
                        if (date == null) {
                            skipChange = true;
                            skipUpdated = false;
                        } else if (date.getTime() == Long.MAX_VALUE) {
                            skipChange = false;
                            skipUpdated = true;
                        } else {
                            FeedPair pair = FeedSyncAlgorithm.createFeedPair(engine.database, accountRecord);
                            // A feed is current when its record version reaches MIN_VERSION or its
                            // record is locked; e.g. MIN_VERSION 3, change version 5 and an
                            // unlocked update version 2 give skipChange false.
                            boolean changesValid = ((EntryState) pair.first).record.version >= minVersion || ((EntryState) pair.first).record.isLocked();
                            boolean updatesValid = ((EntryState) pair.second).record.version >= minVersion || ((EntryState) pair.second).record.isLocked();
                            skipChange = changesValid && updatesValid;
                            skipUpdated = false;
                        }
                        engine.performSync(skipChange, skipUpdated, accountRecord, stats, minVersion, metadata, syncId, builder);
                        // The remove also reports whether the account was pending, which forces
                        // the sync time to be saved below.
                        boolean isPending = engine.pendingAccounts.remove(account);
                        long now = Clock.CURRENT_TIME.now();
                        long syncMinInterval = DriveSettings.SYNC_MIN_INTERVAL.get();
                        // True when no sync time is stored (0) or more than SYNC_MIN_INTERVAL has
                        // passed; e.g. interval 60000, last 1000, now 50000 gives 49000 elapsed,
                        // so false.
                        boolean overThreshold = ((engine.database.getCacheState(account).lastSyncTime != 0) && ((now - engine.database.getCacheState(account).lastSyncTime) <= syncMinInterval)) ? false : true;
                        NetworkPolicy networkPolicy = engine.wifiOnly.isEnabled() ? NetworkPolicy.WIFI : NetworkPolicy.ALWAYS;
                        boolean networkMeetsPolicy = networkPolicy.allows(engine.connectivity.get());
                        // A pending account always saves; otherwise the interval must have passed
                        // and the current connection must satisfy the Wi-Fi-only policy.
                        if (isPending || (overThreshold && networkMeetsPolicy)) {
                            long syncTime = Clock.CURRENT_TIME.now();
                            // The read, save and cache clear share one transaction, committed in
                            // the finally even if one of them throws.
                            engine.database.beginTransaction();
                            SyncMetadata updatedState;
                            try {
                                updatedState = engine.database.getCacheState(account);
                                updatedState.lastSyncTime = syncTime;
                                updatedState.save();
                                engine.database.clearCache();
                            } finally {
                                engine.database.commitTransaction();
                            }
                        }
                    } finally {
                        // Runs even when the sync throws, so queued requests are enabled and
                        // flushed on every exit from this block.
                        builder.enable().flush();
                    }
                    DriveLog.i("SyncManager", "Sync took %d ms", new Object[]{Long.valueOf(SystemClock.elapsedRealtime() - startTime)});
                }
            } catch (AuthenticatorException e) {
                MetadataSyncService.logError("Cannot obtain required authentication.", e);
            } catch (SyncException e2) {
                MetadataSyncService.logError(e2.getMessage(), e2);
            } catch (InterruptedException e3) {
                MetadataSyncService.logError("The sync was interrupted.", e3);
            } catch (com.google.ag.c.a.c_2 e4) {
                MetadataSyncService.logError("There was a network error.", e4);
            } catch (IOException e5) {
                MetadataSyncService.logError("There was a network error.", e5);
            } catch (com.google.ag.c.a.a_2 e) {
                MetadataSyncService.logError("There was an error authenticating.", e);
            } finally {
                lock.release();
            }
            // Also reached after the caught failures, so only exceptions not caught above leave
            // this null.
            finishedStats = stats;
        } finally {
            // The connection is unregistered, the status returns to IDLE and the adapter gets the
            // stats or null whether or not an exception escapes.
            ConnectionTracker.getInstance().unregister(this.scheduler.engine.context, this.connection);
            this.scheduler.engine.updateStatus(this.scheduler.account, LoadState.SYNCING, LoadState.IDLE);
            MetadataSyncAdapter.finishSync(this.scheduler.engine, this.scheduler.account, finishedStats);
        }
        // Skipped when an exception escapes the block above.
        this.scheduler.engine.queue.drain();
    }
}
