package com.android.cts.gms.games.internal;

import com.android.cts.gms.common.api.ListenerNotifier;
import com.android.cts.gms.games.multiplayer.realtime.RoomUpdateListener;

/** Tells the room's update listener that it left the room of the given id, with the status. */
final class RoomIdCallback implements ListenerNotifier {
    private final int statusCode;
    private final String roomId;

    RoomIdCallback(int statusCode, String roomId) {
        this.statusCode = statusCode;
        this.roomId = roomId;
    }

    /**
     * The listener must be a RoomUpdateListener; onLeftRoom takes the status first and the room id
     * second.
     */
    @Override
    public final void deliver(Object listener) {
        ((RoomUpdateListener) listener).onLeftRoom(statusCode, roomId);
    }

    @Override
    public final void onDeliveryFailed() {
    }
}
