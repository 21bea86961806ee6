/*
 * Room callback whose hook calls onLeftRoom on the listener, passing the room built from the
 * holder.
 */
package com.android.cts.gms.games.internal;

import com.android.cts.gms.common.data.DataHolder;
import com.android.cts.gms.games.multiplayer.realtime.Room;
import com.android.cts.gms.games.multiplayer.realtime.RoomUpdateListener;

final class RoomLeftCallback extends RealtimeRoomCallback
{
  @Override
  public final void onRoomUpdate(RoomUpdateListener updateListener, Room room)
  {
    updateListener.onLeftRoom(room);
  }

  RoomLeftCallback(DataHolder dataHolder)
  {
    super(dataHolder);
  }
}
