package com.android.cts.gms.games.internal.calls;

import android.os.RemoteException;

import com.android.cts.gms.common.api.ApiClient;
import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.games.internal.AchievementLoadingCallback;
import com.android.cts.gms.games.internal.GamesClient;
import com.android.cts.gms.games.internal.GamesClientImpl;

/**
 * Calls the games service with an account id, a game id and the includeSelf flag through
 * notifyCallbackStringBool, using an AchievementLoadingCallback that wraps this call. Its owner is
 * a ClientApiImpl, and its superclass is AchievementOp, which is built here with a byte argument
 * of 0. Execute is public here, unlike the protected execute of the other calls in this package.
 */
final class LoadSnapshotsCall extends AchievementOp {
   final ClientApiImpl owner;
   final String accountId;
   final String gameId;
   final boolean includeSelf;

   LoadSnapshotsCall(ClientApiImpl clientApiImpl,
       ApiClient2 apiClient,
       String accountId,
       String gameId,
       boolean includeSelf) {
     super(apiClient, (byte) 0);
     this.owner = clientApiImpl;
     this.accountId = accountId;
     this.gameId = gameId;
     this.includeSelf = false;
   }

   @Override
   public final void execute(ApiClient gamesClient) throws RemoteException {
     ((GamesClient)((GamesClientImpl)gamesClient).getService()).notifyCallbackStringBool(new AchievementLoadingCallback(this), this.accountId, this.gameId, this.includeSelf);
   }
   
}
