/*
 * Posted once per session when the service is unbound. It disconnects that session's underlying
 * client on the handler thread, after the tasks already queued there.
 */
package com.android.cts.gms.nearby.messages.service;

final class DisconnectTask implements Runnable {
    final MessagesStub owner;

    DisconnectTask(MessagesStub messagesStub) {
        this.owner = messagesStub;
    }

    @Override
    public final void run() {
        owner.client.client.disconnect();
    }
}
