/*
 * Completion hook sent with each report: onComplete tells the manager's PollScheduler that the
 * poll for its key is finished.
 */
package com.google.android.location.copresence.server;

public final class PollCallback {
    final NetworkPollManager manager;
    private final PollKey key;

    public PollCallback(NetworkPollManager networkPollManager, PollKey pollKey) {
        this.manager = networkPollManager;
        this.key = pollKey;
    }

    public final void onComplete() {
        this.manager.pollScheduler.finish(this.key);
    }
}
