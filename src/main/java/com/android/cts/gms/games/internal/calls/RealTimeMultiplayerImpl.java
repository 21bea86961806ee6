/*
 * Implements RealTimeMultiplayer by forwarding each operation to the GamesClientImpl that belongs
 * to the given ApiClient2. Room creation and room status use the one-argument Games.getClient. The
 * four connection events use the two-argument lookup and do nothing when it returns null. Each
 * event maps to its own client method, always with 0 as the final argument.
 */
package com.android.cts.gms.games.internal.calls;

import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.common.api.ListenerHolder;
import com.android.cts.gms.games.Games;
import com.android.cts.gms.games.internal.GamesClientImpl;
import com.android.cts.gms.games.multiplayer.realtime.RealTimeMultiplayer;
import com.android.cts.gms.games.multiplayer.realtime.Room;
import com.android.cts.gms.games.multiplayer.realtime.RoomUpdateListener;

public final class RealTimeMultiplayerImpl implements RealTimeMultiplayer
{
  @Override
  public final Room createRoom(ApiClient2 paramApiClient, RoomUpdateListener paramRoomUpdateListener, String paramString)
  {
    // The listener is registered before the client is asked to create the room, so createRoom
    // receives the resulting ListenerHolder.
    ListenerHolder localListenerHolder = paramApiClient.registerListener(paramRoomUpdateListener);
    return Games.getClient(paramApiClient).createRoom(localListenerHolder, paramString);
  }

  @Override
  public final void onP2PConnected(ApiClient2 paramApiClient, String paramString)
  {
    // A null client means the event is dropped without any error.
    GamesClientImpl localGamesClientImpl = Games.getClient(paramApiClient, false);
    if (localGamesClientImpl != null)
      localGamesClientImpl.clearNotification(paramString, 0);
  }

  @Override
  public final void onP2PDisconnected(ApiClient2 paramApiClient, String paramString)
  {
    GamesClientImpl localGamesClientImpl = Games.getClient(paramApiClient, false);
    if (localGamesClientImpl != null)
      localGamesClientImpl.dismissNotification(paramString, 0);
  }

  @Override
  public final void onPeerConnected(ApiClient2 paramApiClient, String paramString1, String paramString2)
  {
    GamesClientImpl localGamesClientImpl = Games.getClient(paramApiClient, false);
    if (localGamesClientImpl != null)
      localGamesClientImpl.dismissMatchNotification(paramString1, paramString2, 0);
  }

  @Override
  public final void onPeerDisconnected(ApiClient2 paramApiClient, String paramString1, String paramString2)
  {
    GamesClientImpl localGamesClientImpl = Games.getClient(paramApiClient, false);
    if (localGamesClientImpl != null)
      localGamesClientImpl.dismissInvitationNotification(paramString1, paramString2, 0);
  }

  @Override
  public final int getRoomStatus(ApiClient2 paramApiClient, String paramString)
  {
    // The room status is whatever int the client's setString returns for this id.
    return Games.getClient(paramApiClient).setString(paramString);
  }
}
