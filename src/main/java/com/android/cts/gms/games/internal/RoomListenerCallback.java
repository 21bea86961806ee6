package com.android.cts.gms.games.internal;

import com.android.cts.gms.common.data.DataHolder;
import com.android.cts.gms.games.multiplayer.realtime.Room;
import com.android.cts.gms.games.multiplayer.realtime.RoomUpdateListener;

/** Tells the room's update listener that its room was created, with the status of the creation. */
final class RoomListenerCallback extends RealtimeRoomHolderCallback {
    RoomListenerCallback(DataHolder dataHolder) {
        super(dataHolder);
    }

    @Override
    protected final void notifyUpdateListener(RoomUpdateListener listener, Room room, int statusCode) {
        // onRoomCreated takes the status before the room, the reverse of this method's parameter
        // order.
        listener.onRoomCreated(statusCode, room);
    }
}
