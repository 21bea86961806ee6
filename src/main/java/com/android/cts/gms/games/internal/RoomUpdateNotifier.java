/*
 * Hands its DataHolder to the base class. Its status-listener hook calls onRoomUpdated with the
 * room and otherwise matches RoomLeftNotifier.
 */
package com.android.cts.gms.games.internal;

import com.android.cts.gms.common.data.DataHolder;
import com.android.cts.gms.games.multiplayer.realtime.Room;
import com.android.cts.gms.games.multiplayer.realtime.RoomStatusListener;

final class RoomUpdateNotifier extends RealtimeStatusCallback
{
    RoomUpdateNotifier(DataHolder dataholder)
    {
        super(dataholder);
    }

    @Override
    public final void notifyStatusListener(RoomStatusListener listener, Room room)
    {
        listener.onRoomUpdated(room);
    }
}
