package com.android.cts.gms.games.internal;

import com.android.cts.gms.common.api.ListenerNotifier;
import com.android.cts.gms.games.multiplayer.realtime.RealTimeMessage;
import com.android.cts.gms.games.multiplayer.realtime.RealTimeMessageReceivedListener;

/** Hands a received message to the room's message listener. */
final class RealTimeMessageCallback implements ListenerNotifier {
    private final RealTimeMessage message;

    RealTimeMessageCallback(RealTimeMessage message) {
        this.message = message;
    }

    /**
     * The listener must be a RealTimeMessageReceivedListener; any other type throws
     * ClassCastException here.
     */
    @Override
    public final void deliver(Object listener) {
        ((RealTimeMessageReceivedListener) listener).onRealTimeMessageReceived(message);
    }

    /**
     * A failed delivery is ignored; the message is not retried.
     */
    @Override
    public final void onDeliveryFailed() {
    }
}
