/*
 * Base for room callbacks: turns the delivered holder into a Room via GamesClientImpl.toRoom and
 * passes it to a subclass hook, with the listener cast to RoomUpdateListener.
 */
package com.android.cts.gms.games.internal;

import com.android.cts.gms.common.api.DataHolderCallback;
import com.android.cts.gms.common.data.DataHolder;
import com.android.cts.gms.games.multiplayer.realtime.Room;
import com.android.cts.gms.games.multiplayer.realtime.RoomUpdateListener;

abstract class RealtimeRoomCallback extends DataHolderCallback
{
  @Override
  protected final void onResult(Object listener, DataHolder dataHolder)
  {
    onRoomUpdate((RoomUpdateListener)listener, GamesClientImpl.toRoom(dataHolder));
  }

  /**
   * Subclasses choose which listener method receives the room.
   */
  protected abstract void onRoomUpdate(RoomUpdateListener listener, Room room);

  RealtimeRoomCallback(DataHolder dataHolder)
  {
    super(dataHolder);
  }
}
