/*
 * Calls onParticipantStatus with the int and the room that the base passes to
 * notifyUpdateListener, so, unlike RoomConnectedNotifier, it forwards the int.
 */
package com.android.cts.gms.games.internal;

import com.android.cts.gms.common.data.DataHolder;
import com.android.cts.gms.games.multiplayer.realtime.Room;
import com.android.cts.gms.games.multiplayer.realtime.RoomUpdateListener;

final class RoomParticipantNotifier extends RealtimeRoomHolderCallback
{
    RoomParticipantNotifier(DataHolder dataholder)
    {
        super(dataholder);
    }

    @Override
    public final void notifyUpdateListener(RoomUpdateListener listener, Room room, int i)
    {
        listener.onParticipantStatus(i, room);
    }
}
