/*
 * Connects the poll scheduler to NetworkPollManager: each fired request object is cast back to the
 * PollKey that pollAccounts queued and is then handled by the manager.
 */
package com.google.android.location.copresence.server;

import com.google.android.location.copresence.polling.PollResultListener;

final class PollListener implements PollResultListener {
    final NetworkPollManager manager;

    PollListener(NetworkPollManager networkPollManager) {
        this.manager = networkPollManager;
    }

    @Override // com.google.android.location.copresence.polling.PollResultListener
    public final void onPollRequest(Object obj) {
        PollKey pollKey = (PollKey) obj;
        this.manager.handlePollRequest(pollKey);
    }
}
