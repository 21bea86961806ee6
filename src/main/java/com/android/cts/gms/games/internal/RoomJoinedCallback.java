/*
 * Room callback whose hook calls onJoinedRoom on the listener, passing the room built from the
 * holder.
 */
package com.android.cts.gms.games.internal;

import com.android.cts.gms.common.data.DataHolder;
import com.android.cts.gms.games.multiplayer.realtime.Room;
import com.android.cts.gms.games.multiplayer.realtime.RoomUpdateListener;

final class RoomJoinedCallback extends RealtimeRoomCallback
{
  @Override
  public final void onRoomUpdate(RoomUpdateListener updateListener, Room room)
  {
    updateListener.onJoinedRoom(room);
  }

  RoomJoinedCallback(DataHolder dataHolder)
  {
    super(dataHolder);
  }
}
