/*
 * Sends a message through the games service for GameRequestsImpl.sendMessage. The constructor
 * keeps the player id, the id array copied from the caller's list, a sort order, a byte payload
 * and a version. Execute forwards all of them, in that order, to the service's sendMessage with a
 * MatchHolderCallback that wraps this call. The outcome arrives as a RequestStatusResult.
 */
package com.android.cts.gms.games.internal.calls;

import android.os.RemoteException;

import com.android.cts.gms.common.api.ApiClient;
import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.games.internal.GamesClient;
import com.android.cts.gms.games.internal.GamesClientImpl;
import com.android.cts.gms.games.internal.MatchHolderCallback;

final class SendMessageCall extends RequestStatusCallBase {
  final GameRequestsImpl owner;
  final String playerId;
  final String[] ids;
  final int sortOrder;
  /**
   * Held as the same array passed in, so changes the caller makes before execute runs would be
   * sent.
   */
  final byte[] payload;
  final int version;

  SendMessageCall(GameRequestsImpl owner, ApiClient2 paramApiClient2, String playerId, String[] ids, int sortOrder, byte[] payload, int paramInt) {
    super(paramApiClient2);
    this.owner = owner;
    this.playerId = playerId;
    this.ids = ids;
    this.sortOrder = sortOrder;
    this.payload = payload;
    this.version = paramInt;
  }

  @Override
  protected final void execute(ApiClient paramApiClient) throws RemoteException {
    ((GamesClient)((GamesClientImpl)paramApiClient).getService()).sendMessage(new MatchHolderCallback(this), this.playerId, this.ids, this.sortOrder, this.payload, this.version);
  }
}
