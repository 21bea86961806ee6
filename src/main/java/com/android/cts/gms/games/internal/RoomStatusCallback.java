/*
 * Passes the DataHolder and the string array to RoomUpdateBase and, when it notifies a
 * RoomStatusListener, calls onPeersStatusChanged with the room.
 */
package com.android.cts.gms.games.internal;

import com.android.cts.gms.common.data.DataHolder;
import com.android.cts.gms.games.multiplayer.realtime.Room;
import com.android.cts.gms.games.multiplayer.realtime.RoomStatusListener;

final class RoomStatusCallback extends RoomUpdateBase
{
    RoomStatusCallback(DataHolder dataholder, String as[])
    {
        super(dataholder, as);
    }

    @Override
    protected final void notifyPeerListener(RoomStatusListener listener, Room room)
    {
        listener.onPeersStatusChanged(room);
    }
}
