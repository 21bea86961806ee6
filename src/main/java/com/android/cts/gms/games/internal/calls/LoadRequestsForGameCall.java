/*
 * Loads a page of game requests scoped to an account and game for
 * GameRequestsImpl.loadRequestsForGame. Execute sends accountId, gameId, startIndex, pageSize and
 * kind to notifyCallbackStringRange3 with a BundleStatusCallback that wraps this call. The result
 * comes back as a RequestResult through RequestCallBase.
 */
package com.android.cts.gms.games.internal.calls;

import android.os.RemoteException;

import com.android.cts.gms.common.api.ApiClient;
import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.games.internal.BundleStatusCallback;
import com.android.cts.gms.games.internal.GamesClient;
import com.android.cts.gms.games.internal.GamesClientImpl;

final class LoadRequestsForGameCall extends RequestCallBase {
  final GameRequestsImpl owner;
  /**
   * Taken from the first string argument of loadRequestsForGame; gameId comes from the second.
   */
  final String accountId;
  final String gameId;
  final int startIndex;
  final int pageSize;
  final int kind;

  LoadRequestsForGameCall(GameRequestsImpl owner, ApiClient2 paramApiClient2, String accountId, String gameId, int startIndex, int pageSize, int paramInt) {
    super(paramApiClient2);
    this.owner = owner;
    this.accountId = accountId;
    this.gameId = gameId;
    this.startIndex = 0;
    this.pageSize = pageSize;
    this.kind = 1;
  }

  @Override
  protected final void execute(ApiClient paramApiClient) throws RemoteException {
    ((GamesClient)((GamesClientImpl)paramApiClient).getService()).notifyCallbackStringRange3(new BundleStatusCallback(this), this.accountId, this.gameId, this.startIndex, this.pageSize, this.kind);
  }
}
