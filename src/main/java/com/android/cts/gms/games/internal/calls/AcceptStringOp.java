/*
 * Games API call that asks the client to request a string for its key with the flag false;
 * LoadStringOp makes the same request with true.
 */
package com.android.cts.gms.games.internal.calls;

import android.os.RemoteException;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.games.GamesApiCall;
import com.android.cts.gms.games.internal.GamesClientImpl;

final class AcceptStringOp extends GamesApiCall
{
  final String key;
  final GamesClientOps owner;

  @Override
  protected final void execute(com.android.cts.gms.common.api.ApiClient client)
    throws RemoteException
  {
    // The cast assumes the connected API client is a GamesClientImpl; any other type throws
    // ClassCastException.
    GamesClientImpl blockTransform = (GamesClientImpl)client;
    String name = key;
    boolean account = false;
    blockTransform.requestString(this, name, account);
  }

  AcceptStringOp(GamesClientOps ops, com.android.cts.gms.common.api.ApiClient2 client, String key)
  {
    super(client);
    this.owner = ops;
    this.key = key;
  }

  @Override
  public final com.android.cts.gms.common.api.ApiResult createResult(Status status)
  {
    // The status-only result wraps this call in a GamesResult.
    return new GamesResult(this, status);
  }
}
