package com.android.cts.gms.games.internal;

import com.android.cts.gms.common.api.ListenerNotifier;
import com.android.cts.gms.games.multiplayer.realtime.RoomStatusListener;

/** Tells a room status listener that a peer's direct connection disconnected; nothing to free when it is gone. */
final class NoOpStringCallbackAlt implements ListenerNotifier {
    private final String participantId;

    NoOpStringCallbackAlt(String participantId) {
        this.participantId = participantId;
    }

    /**
     * The listener must be a RoomStatusListener; any other type makes the cast throw.
     */
    @Override
    public final void deliver(Object listener) {
        ((RoomStatusListener) listener).onP2PDisconnected(participantId);
    }

    /**
     * Only a participant id is held, so a failed delivery has nothing to release.
     */
    @Override
    public final void onDeliveryFailed() {
    }
}
