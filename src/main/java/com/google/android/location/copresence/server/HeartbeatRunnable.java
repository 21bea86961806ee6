/*
 * Timer task that triggers an immediate poll of each stored account through the manager's
 * NetworkPollManager, then queues itself again after the configured interval while the manager
 * still counts broadcast entries.
 */
package com.google.android.location.copresence.server;

import android.util.Log;
import com.google.android.location.copresence.CopresenceLog;

final class HeartbeatRunnable implements Runnable {
    final HeartbeatManager manager;

    HeartbeatRunnable(HeartbeatManager heartbeatManager) {
        this.manager = heartbeatManager;
    }

    @Override
    public final void run() {
        if (CopresenceLog.isLoggable(Log.DEBUG)) {
            CopresenceLog.debug("HeartbeatManager: Triggering heartbeat");
        }
        this.manager.serverTaskFactory.pollNow();
        // Once the count reaches zero the chain simply ends here; no cancel is needed.
        if (this.manager.entryCounts > 0) {
            this.manager.scheduler.timer.schedule(this.manager.r, HeartbeatManager.getHeartbeatIntervalMs());
        }
    }
}
