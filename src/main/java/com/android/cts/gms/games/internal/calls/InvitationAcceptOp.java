/*
 * Call that sends one flag to the games service together with a SingleDataCallback bound to this
 * call; its status-only result is a StatusResultAdapter from ResultHandlerBase.
 */
package com.android.cts.gms.games.internal.calls;

import android.os.RemoteException;

import com.android.cts.gms.games.internal.GamesClientImpl;
import com.android.cts.gms.games.internal.GamesClient;
import com.android.cts.gms.games.internal.SingleDataCallback;

final class InvitationAcceptOp extends ResultHandlerBase
{
  final boolean flag;
  final InvitationCallback2 owner;

  @Override
  protected final void execute(com.android.cts.gms.common.api.ApiClient client)
    throws RemoteException
  {
    // The cast assumes the API client is a GamesClientImpl.
    GamesClientImpl blockTransform = (GamesClientImpl)client;
    ((GamesClient)blockTransform.getService()).notifyCallbackFlagOnly2(new SingleDataCallback(this), flag);
  }

  InvitationAcceptOp(InvitationCallback2 callback2, com.android.cts.gms.common.api.ApiClient2 client, boolean bool)
  {
    // The base ignores the byte marker 0.
    super(client, (byte)0);
    this.owner = callback2;
    this.flag = bool;
  }
}
