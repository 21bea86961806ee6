/*
 * Call that asks the client to request a string for its key with the flag true; its status-only
 * result is a LoadStringResult that reports the key back.
 */
package com.android.cts.gms.games.internal.calls;

import android.os.RemoteException;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.games.GamesApiCall;
import com.android.cts.gms.games.internal.GamesClientImpl;

final class LoadStringOp extends GamesApiCall
{
  final String key;
  final GamesClientOps owner;

  @Override
  protected final void execute(com.android.cts.gms.common.api.ApiClient client)
    throws RemoteException
  {
    GamesClientImpl blockTransform = (GamesClientImpl)client;
    String name = key;
    // AcceptStringOp makes the same request with false.
    boolean account = true;
    blockTransform.requestString(this, name, account);
  }

  LoadStringOp(GamesClientOps ops, com.android.cts.gms.common.api.ApiClient2 client, String key)
  {
    super(client);
    this.owner = ops;
    this.key = key;
  }

  @Override
  public final com.android.cts.gms.common.api.ApiResult createResult(Status status)
  {
    return new LoadStringResult(this, status);
  }
}
