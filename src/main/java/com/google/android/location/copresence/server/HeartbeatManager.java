/*
 * Keeps a repeating heartbeat poll running while at least one broadcasting entry is registered and
 * the network is up. The single instance registers with EventRegistry as an entry listener, counts
 * broadcast-enabled entries as they are added and removed, and reacts to network callbacks. The
 * shared timer from ClientRegistry runs the HeartbeatRunnable after the configured interval. That
 * runnable polls through NetworkPollManager and queues itself again while the count stays above
 * zero. The scheduled flag keeps updateSchedule from queueing the runnable a second time.
 */
package com.google.android.location.copresence.server;

import android.content.Context;
import android.util.Log;

import com.google.android.location.copresence.ClientRegistry;
import com.google.android.location.copresence.CopresenceLog;
import com.google.android.location.copresence.HeartbeatListener;
import com.google.android.location.copresence.config.ConfigurationManager;
import com.google.android.location.copresence.events.EntryListener;
import com.google.android.location.copresence.events.EventRegistry;
import com.google.android.location.copresence.events.StrategyEvent;

public final class HeartbeatManager implements EntryListener, HeartbeatListener {
    private static HeartbeatManager datastore;
    /**
     * Number of broadcast-enabled entries currently added. HeartbeatRunnable also reads it to
     * decide whether to queue itself again.
     */
    int entryCounts;
    /**
     * Set when updateSchedule queues the runnable and cleared on cancel or network loss, so the
     * next updateSchedule queues it again. The runnable re-queueing itself leaves this flag
     * untouched.
     */
    private boolean scheduled = false;
    /**
     * The same runnable object is passed to both schedule and cancel on the timer.
     */
    final Runnable r = new HeartbeatRunnable(this);
    final ClientRegistry scheduler;
    final NetworkPollManager serverTaskFactory;

    /**
     * Creates the single instance on the first call; the context given to any later call is
     * ignored.
     */
    public static synchronized HeartbeatManager getInstance(Context context) {
        HeartbeatManager heartbeatManager;
        synchronized (HeartbeatManager.class) {
            if (datastore == null) {
                datastore = new HeartbeatManager(context);
            }
            heartbeatManager = datastore;
        }
        return heartbeatManager;
    }

    private HeartbeatManager(Context context) {
        this.scheduler = ClientRegistry.getInstance(context);
        this.serverTaskFactory = NetworkPollManager.getInstance(context);
        // Registration happens in the constructor, so counting starts with the first getInstance
        // call.
        EventRegistry.getInstance(context).addListener(this);
    }

    @Override // com.google.android.location.copresence.events.EntryListener
    public final void onEntryAdded(StrategyEvent event) {
        // Only entries whose strategy broadcasts are counted. Remove applies the same test, so
        // adds and removes stay balanced.
        if (event.strategy.broadcastEnabled) {
            if (CopresenceLog.isLoggable(Log.DEBUG)) {
                CopresenceLog.debug("HeartbeatManager: Adding opportunistic/aggressive entry to HeartbeatManager");
            }
            this.entryCounts++;
            updateSchedule();
        }
    }

    @Override // com.google.android.location.copresence.events.EntryListener
    public final void onEntryRemoved(StrategyEvent event) {
        if (event.strategy.broadcastEnabled) {
            if (CopresenceLog.isLoggable(Log.DEBUG)) {
                CopresenceLog.debug("HeartbeatManager: Removing opportunistic/aggressive entry from HeartbeatManager");
            }
            this.entryCounts--;
            updateSchedule();
        }
    }

    @Override // com.google.android.location.copresence.HeartbeatListener
    public final void onNetworkAvailable() {
        updateSchedule();
    }

    @Override // com.google.android.location.copresence.HeartbeatListener
    public final void onNetworkLost() {
        if (CopresenceLog.isLoggable(Log.DEBUG)) {
            CopresenceLog.debug("HeartbeatManager: Pausing heartbeat due to no internet connectivity.");
        }
        this.scheduled = false;
        // The entry count is kept, so a later onNetworkAvailable restarts the heartbeat if entries
        // remain.
        this.scheduler.timer.cancel(this.r);
    }

    // Starts the heartbeat while entries exist and stops it once none remain.
    private void updateSchedule() {
        // Example: the count goes from 0 to 1 with scheduled false, so the runnable is queued
        // after the interval. A second entry, making the count 2, finds scheduled true and queues
        // nothing more.
        if (this.entryCounts > 0 && !this.scheduled) {
            this.scheduler.timer.schedule(this.r, getHeartbeatIntervalMs());
            this.scheduled = true;
        } else if (this.entryCounts == 0) {
            this.scheduler.timer.cancel(this.r);
            this.scheduled = false;
        }
    }

    /**
     * Read from the current configuration on every call, so a changed interval applies the next
     * time the runnable is scheduled.
     */
    static long getHeartbeatIntervalMs() {
        return ConfigurationManager.getConfig().networkConfig.heartbeatIntervalMs;
    }
}
