/*
 * Runs a rooms load for QuestClient against the games service. Execute flushes the client's
 * requestQueue first, then sends the account id, game id, type array, flags and includeAll to
 * notifyCallbackStringIds with a PlayerHolderCallback. QuestBufferCallBase supplies the result as
 * a QuestBufferResult built from the returned status.
 */
package com.android.cts.gms.games.internal.calls;

import android.os.RemoteException;

import com.android.cts.gms.common.api.ApiClient;
import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.games.internal.GamesClient;
import com.android.cts.gms.games.internal.GamesClientImpl;
import com.android.cts.gms.games.internal.PlayerHolderCallback;

final class LoadRoomsCall extends QuestBufferCallBase {
  final QuestClient owner;
  final String accountId;
  final String gameId;
  /**
   * Passed to the service as the same array object the constructor received.
   */
  final int[] types;
  final int flags;
  final boolean includeAll;

  LoadRoomsCall(QuestClient owner, ApiClient2 paramApiClient2, String paramString1, String paramString2, int[] paramArrayOfInt, int paramInt, boolean paramBoolean) {
    super(paramApiClient2);
    this.owner = owner;
    this.accountId = paramString1;
    this.gameId = paramString2;
    this.types = paramArrayOfInt;
    this.flags = paramInt;
    this.includeAll = paramBoolean;
  }

  @Override
  protected final void execute(ApiClient paramApiClient) throws RemoteException {
    GamesClientImpl gamesClientImpl = (GamesClientImpl)paramApiClient;
    // The requestQueue is flushed before the service call, matching LoadPlayersCall.
    gamesClientImpl.requestQueue.flush();
    ((GamesClient)gamesClientImpl.getService()).notifyCallbackStringIds(new PlayerHolderCallback(this), this.accountId, this.gameId, this.types, this.flags, this.includeAll);
  }
}
