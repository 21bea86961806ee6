package com.android.cts.gms.games.internal;

import com.android.cts.gms.common.data.DataHolder;
import com.android.cts.gms.games.multiplayer.realtime.Room;
import com.android.cts.gms.games.multiplayer.realtime.RoomStatusListener;

/** Tells a room status listener which peers connected. */
final class RoomConnectBuffer extends RoomUpdateBase {
    /**
     * participantIds are the peers that connected, and the holder becomes the room.
     */
    RoomConnectBuffer(DataHolder dataHolder, String[] participantIds) {
        super(dataHolder, participantIds);
    }

    @Override
    protected final void notifyPeerListener(RoomStatusListener listener, Room room) {
        // The ids go out as stored, not copied, so a listener that changes the array changes it
        // for this callback too.
        listener.onPeersConnected(room, participantIds);
    }
}
