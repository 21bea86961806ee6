/*
 * Passes its DataHolder to the base class and, when asked to notify a RoomStatusListener, calls
 * onRoomLeft with the given room.
 */
package com.android.cts.gms.games.internal;

import com.android.cts.gms.common.data.DataHolder;
import com.android.cts.gms.games.multiplayer.realtime.Room;
import com.android.cts.gms.games.multiplayer.realtime.RoomStatusListener;

final class RoomLeftNotifier extends RealtimeStatusCallback
{
    RoomLeftNotifier(DataHolder dataholder)
    {
        super(dataholder);
    }

    @Override
    public final void notifyStatusListener(RoomStatusListener listener, Room room)
    {
        listener.onRoomLeft(room);
    }
}
