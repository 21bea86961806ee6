package com.android.cts.gms.drive.metadata.sync.syncadapter;

import android.accounts.AuthenticatorException;
import android.content.Context;
import android.content.SyncResult;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.HandlerThread;

import com.android.cts.gms.drive.DriveSettings;
import com.android.cts.gms.drive.database.SqlDatabase;
import com.android.cts.gms.drive.database.model.EntryRecord;
import com.android.cts.gms.drive.database.model.SyncMetadata;
import com.android.cts.gms.drive.metadata.sync.syncadapter.algorithm.CompositeSyncAlgorithm;
import com.android.cts.gms.drive.metadata.sync.syncadapter.algorithm.PendingUpdateAlgorithm;
import com.android.cts.gms.drive.metadata.sync.syncadapter.algorithm.PerEntrySyncAlgorithm;
import com.android.cts.gms.drive.metadata.sync.syncadapter.algorithm.SyncAlgorithm;
import com.android.cts.gms.drive.sync.RequestBuilder;
import com.android.cts.gms.drive.sync.SessionHandle;
import com.android.cts.gms.drive.ui.picker.view.LoadState;
import com.android.cts.gms.drive.util.DriveRuntime;
import com.android.cts.gms.drive.util.SyncQueue;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

/**
 * The Drive metadata sync of the process: each account's sync status (idle, pending, syncing), the
 * requests it takes, the thread its syncs run on, and the sync itself (performSync: the account's
 * pending apps are re-queried, then its changes feed is read on from where the last sync stopped).
 */
public final class SyncEngine {
    private static SyncEngine instance;

    final Context context;
    final DriveRuntime runtime;
    final SqlDatabase database;
    /** The usage tracker each sync records itself in. */
    final Supplier<SessionHandle> requestFactory;
    /** The accounts whose sync was asked for (not only due); a sync of one always records its time. */
    final Set<String> pendingAccounts = Collections.synchronizedSet(new HashSet<String>());
    final Setting wifiOnly = new Setting();
    /** The active network. */
    final Supplier<NetworkInfo> connectivity;
    /** Requests that came while the account was syncing, run when that sync ends. */
    final SyncQueue queue = new SyncQueue();
    final Handler handler;
    private final Map<String, LoadState> statuses = new HashMap<>();
    /** The callbacks of each account's pending sync, and of the sync it runs now. */
    private final Map<String, List<SyncCallback>> waiting = new HashMap<>();
    private final Map<String, List<SyncCallback>> running = new HashMap<>();
    private int lastSyncId;

    /** Whether the sync uses Wi-Fi only (DriveSettings.SYNC_WIFI_ONLY). */
    static final class Setting {
        boolean isEnabled() {
            // Read on each call, so a changed setting applies to the next check.
            return DriveSettings.SYNC_WIFI_ONLY.get().booleanValue();
        }
    }

    private SyncEngine(DriveRuntime runtime) {
        this.runtime = runtime;
        this.context = runtime.context;
        this.database = runtime.database;
        // Reads runtime.tracker at each get, not once at construction.
        this.requestFactory = () -> runtime.tracker;
        ConnectivityManager manager = (ConnectivityManager) this.context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Asks for the active network at each get; the answer is null when no network is
        // connected.
        this.connectivity = manager::getActiveNetworkInfo;
        HandlerThread thread = new HandlerThread("DriveMetadataSync");
        thread.start();
        // Each engine has its own sync thread; getInstance quits the old one's looper when it
        // replaces the engine.
        this.handler = new Handler(thread.getLooper());
    }

    /** The engine of the process's Drive runtime (made again with a new runtime). */
    public static synchronized SyncEngine getInstance(Context context) {
        DriveRuntime.initialize(context);
        DriveRuntime runtime = DriveRuntime.getInstance();
        // A new runtime replaces the engine, and with it every account's status and waiting
        // callbacks.
        if (instance == null || instance.runtime != runtime) {
            if (instance != null) {
                // quitSafely lets messages already due run, then drops the later ones.
                instance.handler.getLooper().quitSafely();
            }
            instance = new SyncEngine(runtime);
        }
        return instance;
    }

    /** Moves the account's status from one state to another; false when it was not in from. */
    public synchronized boolean updateStatus(String account, LoadState from, LoadState to) {
        // statusOf takes the same lock, so the check and the update are one step.
        if (statusOf(account) != from) {
            return false;
        }
        this.statuses.put(account, to);
        return true;
    }

    /**
     * Asks for a sync of the account: an idle account's sync is scheduled; one that is syncing is
     * synced again when that sync ends; a pending one is already on its way.
     */
    public void requestSync(final String account) {
        requestSync(account, null);
    }

    /**
     * Asks for a sync of the account, as requestSync(account) does; the callback (if any) is told
     * how the sync that the request joins ends: its result, or an error when it could not run.
     */
    public void requestSync(final String account, final SyncCallback callback) {
        // Added outside the lock and whatever the status, including when the request is only
        // queued.
        this.pendingAccounts.add(account);
        int syncId;
        // The status is read and the request queued under the lock the sync's end (SYNCING to IDLE)
        // takes before it drains the queue.
        synchronized (this) {
            LoadState status = statusOf(account);
            if (status == LoadState.SYNCING) {
                // Re-run whole when the sync ends, callback included, so it then joins the next
                // sync rather than the running one.
                this.queue.add(() -> requestSync(account, callback));
                return;
            }
            if (callback != null) {
                // Added before the status change, so a request that finds the account PENDING
                // still joins that sync.
                this.waiting.computeIfAbsent(account, a -> new ArrayList<>()).add(callback);
            }
            if (!updateStatus(account, LoadState.IDLE, LoadState.PENDING)) {
                return;
            }
            // A new id only on an IDLE to PENDING move: one scheduled sync per id.
            syncId = ++this.lastSyncId;
        }
        new SyncScheduler(this, account, syncId).schedule();
    }

    /** The account's sync starts: the callbacks that wait for it go with it. */
    synchronized void started(String account) {
        // Callbacks registered after this point wait for the next sync, not this one.
        List<SyncCallback> callbacks = this.waiting.remove(account);
        if (callbacks != null) {
            this.running.put(account, callbacks);
        }
    }

    /**
     * The account's sync ended (stats null: it could not run or failed): its callbacks are told, an
     * error for no stats or stats with an error.
     */
    void finished(String account, SyncResult stats) {
        List<SyncCallback> callbacks;
        synchronized (this) {
            callbacks = this.running.remove(account);
            // A failure while IDLE means the sync never started, so the callbacks waiting for it
            // are removed here.
            if (stats == null && statusOf(account) == LoadState.IDLE) {
                // It could not be started: the requests that waited for it end too.
                List<SyncCallback> pending = this.waiting.remove(account);
                callbacks = callbacks == null ? pending : callbacks;
            }
        }
        // Callbacks run after the engine's lock is released.
        for (SyncCallback callback : callbacks == null ? Collections.<SyncCallback>emptyList() : callbacks) {
            // Stats with any error count (SyncResult.hasError) are reported as an error too.
            if (stats == null || stats.hasError()) {
                callback.onError(account);
            } else {
                callback.onResult(account, stats);
            }
        }
    }

    private synchronized LoadState statusOf(String account) {
        // An account never seen is IDLE.
        return this.statuses.containsKey(account) ? this.statuses.get(account) : MetadataSyncAdapter.DEFAULT_STATE;
    }

    /**
     * Syncs the account with the Drive server: the apps whose authorization waits for its first
     * sync are re-queried, then the changes feed is read from one past the last change applied (or
     * from the page the last sync stopped at). The full feed sync (FeedSyncAlgorithm) is not run:
     * its entry counts need a sync version the entries do not keep. The flags (no full sync
     * recorded; full sync done) are recorded with the sync's usage.
     */
    void performSync(boolean noFullSync, boolean fullSyncDone, EntryRecord account, SyncResult stats, int minVersion,
            SyncMetadata metadata, int syncId, RequestBuilder builder)
            throws AuthenticatorException, SyncException, InterruptedException, IOException, com.google.ag.c.a.a_2 {
        ChangesFeed feed = ChangesFeed.of(this.runtime.context, account.name);
        if (feed == null) {
            // No server URL: counted as an I/O error before the sync gives up.
            stats.stats.numIoExceptions++;
            throw new SyncException("No Drive server is set.");
        }
        builder.setFlagAt(0, noFullSync).setFlagAt(1, fullSyncDone);
        SyncSupport support = new SyncSupport(this.runtime);
        List<SyncAlgorithm> algorithms = new ArrayList<>();
        PendingUpdateAlgorithm pending = new PendingUpdateAlgorithm(this.runtime, account,
                DriveSettings.SYNC_MAX_ITEMS.get().intValue(), support);
        // The pending re-query runs only when something is pending, and always before the
        // per-entry sync.
        if (pending.hasPending()) {
            algorithms.add(pending);
        }
        algorithms.add(new PerEntrySyncAlgorithm(this.runtime, support, account));
        SyncAlgorithm algorithm = new CompositeSyncAlgorithm(algorithms, (byte) 0);
        try {
            algorithm.sync(feed, stats);
        } catch (UncheckedIOException e) {
            // The sync's stats tell its callbacks that it failed.
            stats.stats.numIoExceptions++;
            // Rethrows the IOException that ChangesFeed wrapped, so callers see the declared
            // exception.
            throw e.getCause();
        }
        // Not reached when the sync threw: a failed sync is never finished.
        algorithm.finish(stats);
        // True when a feed query stopped with pages left.
        stats.moreRecordsToGet = feed.more;
        builder.setCount((int) stats.stats.numEntries);
    }
}
