/*
 * Runs a players load for QuestClient against the games service. Its result type comes from
 * QuestBufferCallBase, which wraps the status in a QuestBufferResult. Execute first flushes the
 * client's requestQueue and then passes the account id, game id, request ids and forceRefresh to
 * notifyCallbackStringListFlag. A PlayerHolderCallback wrapping this call goes with them.
 */
package com.android.cts.gms.games.internal.calls;

import android.os.RemoteException;

import com.android.cts.gms.common.api.ApiClient;
import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.games.internal.GamesClient;
import com.android.cts.gms.games.internal.GamesClientImpl;
import com.android.cts.gms.games.internal.PlayerHolderCallback;

final class LoadPlayersCall extends QuestBufferCallBase {
  final QuestClient owner;
  final String accountId;
  final String gameId;
  final boolean forceRefresh;
  final String[] requestIds;

  LoadPlayersCall(QuestClient owner, ApiClient2 apiClient, String accountId, String gameId, boolean forceRefresh, String[] requestIds) {
    super(apiClient);
    this.owner = owner;
    this.accountId = accountId;
    this.gameId = gameId;
    this.forceRefresh = forceRefresh;
    this.requestIds = requestIds;
  }

  @Override
  protected final void execute(ApiClient gamesClient) throws RemoteException {
    GamesClientImpl gamesClientImpl = (GamesClientImpl)gamesClient;
    // The flush comes before the service call; LoadRoomsCall keeps the same order.
    gamesClientImpl.requestQueue.flush();
    ((GamesClient)gamesClientImpl.getService()).notifyCallbackStringListFlag(new PlayerHolderCallback(this), this.accountId, this.gameId, this.requestIds, this.forceRefresh);
  }
}
