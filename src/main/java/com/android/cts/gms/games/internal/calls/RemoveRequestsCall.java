/*
 * Removes game requests through the games service for GameRequestsImpl.removeRequests. The request
 * id array is stored at construction. Execute passes it to notifyCallbackList2 with an
 * InvitationHolderCallback that wraps this call, and RequestUpdateCallBase reports the outcome as
 * a RequestUpdateResult.
 */
package com.android.cts.gms.games.internal.calls;

import android.os.RemoteException;

import com.android.cts.gms.common.api.ApiClient;
import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.games.internal.GamesClient;
import com.android.cts.gms.games.internal.GamesClientImpl;
import com.android.cts.gms.games.internal.InvitationHolderCallback;

final class RemoveRequestsCall extends RequestUpdateCallBase {
  final GameRequestsImpl owner;
  final String[] requestIds;

  RemoveRequestsCall(GameRequestsImpl owner, ApiClient2 paramApiClient2, String[] paramArrayOfString) {
    super(paramApiClient2);
    this.owner = owner;
    this.requestIds = paramArrayOfString;
  }

  @Override
  protected final void execute(ApiClient paramApiClient) throws RemoteException {
    ((GamesClient)((GamesClientImpl)paramApiClient).getService()).notifyCallbackList2(new InvitationHolderCallback(this), this.requestIds);
  }
}
