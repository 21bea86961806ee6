/*
 * Loads a page of game requests from the games service for GameRequestsImpl.loadRequests. Execute
 * passes startIndex, pageSize and kind to setCallbackRange with a BundleStatusCallback that wraps
 * this call. RequestCallBase then turns the returned status into a RequestResult, whose buffer
 * reads from that status.
 */
package com.android.cts.gms.games.internal.calls;

import android.os.RemoteException;

import com.android.cts.gms.common.api.ApiClient;
import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.games.internal.BundleStatusCallback;
import com.android.cts.gms.games.internal.GamesClient;
import com.android.cts.gms.games.internal.GamesClientImpl;

final class LoadRequestsCall extends RequestCallBase {
   final GameRequestsImpl owner;
   final int startIndex;
   final int pageSize;
   final int kind;

   LoadRequestsCall(GameRequestsImpl owner, ApiClient2 apiClient, int startIndex, int pageSize, int paramInt) {
     super(apiClient);
     this.owner = owner;
     this.startIndex = 0;
     this.pageSize = pageSize;
     this.kind = 1;
   }

   @Override
   protected final void execute(ApiClient gamesClient) throws RemoteException {
     ((GamesClient)((GamesClientImpl)gamesClient).getService()).setCallbackRange(new BundleStatusCallback(this), this.startIndex, this.pageSize, this.kind);
   }
}
