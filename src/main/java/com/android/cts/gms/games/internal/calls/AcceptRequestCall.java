/*
 * Carries one accept-request operation from GameRequestsImpl.acceptRequest to the games service.
 * The constructor stores the account id, game id and request id array. When the client later runs
 * the call, execute passes them to notifyCallbackStringList along with an InvitationHolderCallback
 * that wraps this call. RequestUpdateCallBase turns the outcome into a RequestUpdateResult.
 */
package com.android.cts.gms.games.internal.calls;

import android.os.RemoteException;

import com.android.cts.gms.common.api.ApiClient;
import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.games.internal.GamesClient;
import com.android.cts.gms.games.internal.GamesClientImpl;
import com.android.cts.gms.games.internal.InvitationHolderCallback;

final class AcceptRequestCall extends RequestUpdateCallBase {
  final GameRequestsImpl owner;
  final String accountId;
  final String gameId;
  /**
   * Built by acceptRequest as a one-element array holding the single request id it was given.
   */
  final String[] ids;

  AcceptRequestCall(GameRequestsImpl owner, ApiClient2 paramApiClient2, String accountId, String gameId, String[] ids) {
    super(paramApiClient2);
    this.owner = owner;
    this.accountId = accountId;
    this.gameId = gameId;
    this.ids = ids;
  }

  @Override
  protected final void execute(ApiClient paramApiClient) throws RemoteException {
    ((GamesClient)((GamesClientImpl)paramApiClient).getService()).notifyCallbackStringList(new InvitationHolderCallback(this), this.accountId, this.gameId, this.ids);
  }
}
