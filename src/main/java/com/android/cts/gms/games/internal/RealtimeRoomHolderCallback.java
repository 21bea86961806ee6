/*
 * Like RealtimeRoomCallback, except that the subclass hook also receives the status code, read
 * from the same holder the Room was built from.
 */
package com.android.cts.gms.games.internal;

import com.android.cts.gms.common.api.DataHolderCallback;
import com.android.cts.gms.common.data.DataHolder;
import com.android.cts.gms.games.multiplayer.realtime.Room;
import com.android.cts.gms.games.multiplayer.realtime.RoomUpdateListener;

abstract class RealtimeRoomHolderCallback extends DataHolderCallback
{
  @Override
  protected final void onResult(Object listener, DataHolder dataHolder)
  {
    // The cast assumes the registered listener is a RoomUpdateListener; anything else throws
    // ClassCastException here.
    notifyUpdateListener((RoomUpdateListener)listener, GamesClientImpl.toRoom(dataHolder), dataHolder.statusCode);
  }

  /**
   * Receives the listener, the converted room and the holder's status code; subclasses choose
   * which listener method to call with them.
   */
  protected abstract void notifyUpdateListener(RoomUpdateListener listener, Room room, int statusCode);

  RealtimeRoomHolderCallback(DataHolder dataHolder)
  {
    super(dataHolder);
  }
}
