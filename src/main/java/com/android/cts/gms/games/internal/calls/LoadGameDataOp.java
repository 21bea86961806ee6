/*
 * Call that sends the id from a FlaggedBuffer's header, plus two ints, to the games service
 * together with a PairDataCallback bound to this call; its status-only result comes from
 * ResultTaskBase.
 */
package com.android.cts.gms.games.internal.calls;

import android.os.RemoteException;

import com.android.cts.gms.games.internal.GamesClientImpl;
import com.android.cts.gms.games.internal.GamesClient;
import com.android.cts.gms.games.internal.PairDataCallback;
import com.android.cts.gms.games.leaderboard.FlaggedBuffer;

final class LoadGameDataOp extends ResultTaskBase
{
  final int playerId;
  final int includeFlag;
  final InvitationCallback2 owner;
  final FlaggedBuffer userId;

  @Override
  protected final void execute(com.android.cts.gms.common.api.ApiClient client)
    throws RemoteException
  {
    GamesClientImpl blockTransform = (GamesClientImpl)client;
    // Only userId.header.id reaches the service; a null buffer or header throws here, at execute
    // time, not at construction.
    FlaggedBuffer userId = this.userId;
    int playerId = this.playerId;
    int includeFlag = this.includeFlag;
    ((GamesClient)blockTransform.getService()).notifyCallbackStringRange(new PairDataCallback(this), userId.header.id, playerId, includeFlag);
  }

  LoadGameDataOp(InvitationCallback2 callback2, com.android.cts.gms.common.api.ApiClient2 client, FlaggedBuffer userId, int playerId, int includeFlag)
  {
    // The marker byte 0 is ignored.
    super(client, (byte)0);
    this.owner = callback2;
    this.userId = userId;
    this.playerId = playerId;
    this.includeFlag = includeFlag;
  }
}
