/*
 * A subclass whose only change is to call onRoomConnected with the room. The int that the base
 * hands to notifyUpdateListener is ignored here.
 */
package com.android.cts.gms.games.internal;

import com.android.cts.gms.common.data.DataHolder;
import com.android.cts.gms.games.multiplayer.realtime.Room;
import com.android.cts.gms.games.multiplayer.realtime.RoomUpdateListener;

final class RoomConnectedNotifier extends RealtimeRoomHolderCallback
{
    public RoomConnectedNotifier(DataHolder dataholder)
    {
        super(dataholder);
    }

    @Override
    public final void notifyUpdateListener(RoomUpdateListener listener, Room room, int i)
    {
        listener.onRoomConnected(room);
    }
}
