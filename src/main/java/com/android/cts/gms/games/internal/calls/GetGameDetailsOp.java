/*
 * Call that sends a name and a flag to the games service together with a SingleDataCallback bound
 * to this call; its status-only result is a StatusResultAdapter from ResultHandlerBase.
 */
package com.android.cts.gms.games.internal.calls;

import android.os.RemoteException;

import com.android.cts.gms.games.internal.GamesClientImpl;
import com.android.cts.gms.games.internal.GamesClient;
import com.android.cts.gms.games.internal.SingleDataCallback;

final class GetGameDetailsOp extends ResultHandlerBase
{
  final boolean flag;
  final InvitationCallback2 owner;
  final String name;

  @Override
  protected final void execute(com.android.cts.gms.common.api.ApiClient client)
    throws RemoteException
  {
    // Assumes a GamesClientImpl; the name and flag are passed as given.
    GamesClientImpl blockTransform = (GamesClientImpl)client;
    String str = name;
    ((GamesClient)blockTransform.getService()).notifyCallbackBool4(new SingleDataCallback(this), str, flag);
  }

  GetGameDetailsOp(InvitationCallback2 callback2, com.android.cts.gms.common.api.ApiClient2 client, String name, boolean flag)
  {
    // The byte 0 only picks ResultHandlerBase's package constructor.
    super(client, (byte)0);
    this.owner = callback2;
    this.name = name;
    this.flag = flag;
  }
}
