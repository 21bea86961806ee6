/*
 * Runs on the service thread and holds payment requests back until every service selected in
 * bindFlags is connected. Connect and disconnect messages set and clear bits in connectedFlags.
 * Requests that arrive before all needed bits are set are copied into deferredMessages. When the
 * last needed service connects, they are reposted in their original order. Requests that arrive
 * while connected go straight to the owner's handleRequest.
 */
package com.android.cts.gms.wallet.service;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import java.util.LinkedList;

final class ConnectionHandler extends Handler {
    final ServiceThread owner;
    private final LinkedList deferredMessages;
    private int connectedFlags;

    ConnectionHandler(ServiceThread owner) {
        super();
        this.deferredMessages = new LinkedList();
        this.connectedFlags = 0;
        this.owner = owner;
    }

    private boolean isConnected() {
        // The test is equality, not a subset check. With bindFlags 3, connectedFlags 1 alone is
        // not connected. With bindFlags 0, the handler counts as connected from the start.
        return this.connectedFlags == this.owner.owner.bindFlags;
    }

    // 32767 reports a connected service, 32768 a disconnected one; the message's object holds its bind flag.
    @Override
    public final void handleMessage(Message msg) {
        if (msg.what == 32767) {
            Log.d("NetworkPaymentServiceConnection", "SERVICE_CONNECTED");
            connectedFlags |= ((Integer) msg.obj).intValue();
            if (isConnected()) {
                while (deferredMessages.peek() != null) {
                    // Taking from the tail and posting each message at the front keeps the order.
                    // For [A, B, C], C is posted first, then B ahead of it, then A ahead of B,
                    // which gives A, B, C.
                    Message deferredMessage = (Message) deferredMessages.removeLast();
                    Log.d("NetworkPaymentServiceConnection", "Draining deferred message queue what=" + deferredMessage.what);
                    sendMessageAtFrontOfQueue(deferredMessage);
                }
            }
        } else if (msg.what == 32768) {
            Log.d("NetworkPaymentServiceConnection", "SERVICE_DISCONNECTED");
            connectedFlags = ~((Integer) msg.obj).intValue() & connectedFlags;
            if (!isConnected()) {
                // Both interfaces are cleared whenever any needed service is missing, not only the
                // one that disconnected.
                owner.owner.iaService = null;
                owner.owner.owService = null;
            }
        } else if (!isConnected()) {
            Log.d("NetworkPaymentServiceConnection", "handleMessage not connected, deferring what=" + msg.what);
            // A copy is queued because the looper recycles msg once handleMessage returns.
            Message deferredMessage = Message.obtain(msg);
            deferredMessages.add(deferredMessage);
        } else {
            // Tries the request at most twice, stopping once it is handled.
            for (int i = 0; i <= 1; i++) {
                if (owner.owner.handleRequest(msg.what, msg.obj)) {
                    break;
                }
            }
        }
    }
}
