/*
 * Games client operations over an API client. The four setters (setViewState, setStringInt,
 * clearState, setEnabled) look up the games client with false, skip silently when the lookup
 * returns null, and call the service directly, logging a RemoteException instead of throwing it.
 * The loads wrap their arguments in call objects: loadFlaggedPlayers and loadOwner go through
 * enqueue, while loadString, acceptString and loadFlaggedBundle go through execute. isSignedIn
 * asks the client found by the one-argument lookup.
 */
package com.android.cts.gms.games.internal.calls;

import android.os.Bundle;
import android.os.RemoteException;

import com.android.cts.gms.common.api.PendingResult;
import com.android.cts.gms.games.ClientOps;
import com.android.cts.gms.games.internal.GamesClientImpl;
import com.android.cts.gms.games.internal.DebugLog;
import com.android.cts.gms.games.internal.GamesClient;

public final class GamesClientOps
  implements ClientOps
{
  @Override
  public final void setViewState(com.android.cts.gms.common.api.ApiClient2 client, int viewState)
  {
    GamesClientImpl blockTransform = com.android.cts.gms.games.Games.getClient(client, false);
    // A null client means there is no games client to use, so the call is a no-op and nothing is
    // logged.
    if (blockTransform != null)
    try
    {
      ((GamesClient)blockTransform.getService()).setViewState(viewState);
      return;
    }
    catch (RemoteException e)
    {
      // The view state is lost, and the caller never learns of the failure.
      DebugLog.d("GamesClientImpl", "service died");
    }
  }

  @Override
  public final void setStringInt(com.android.cts.gms.common.api.ApiClient2 client, String str, int message)
  {
    GamesClientImpl blockTransform = com.android.cts.gms.games.Games.getClient(client, false);
    if (blockTransform != null)
    try
    {
      ((GamesClient)blockTransform.getService()).setStringInt3(str, message);
      return;
    }
    catch (RemoteException e)
    {
      DebugLog.d("GamesClientImpl", "service died");
    }
  }

  @Override
  public final void clearState(com.android.cts.gms.common.api.ApiClient2 client)
  {
    GamesClientImpl blockTransform = com.android.cts.gms.games.Games.getClient(client, false);
    if (blockTransform != null)
    try
    {
      ((GamesClient)blockTransform.getService()).clearState();
      return;
    }
    catch (RemoteException e)
    {
      DebugLog.d("GamesClientImpl", "service died");
    }
  }

  @Override
  public final boolean isSignedIn(com.android.cts.gms.common.api.ApiClient2 client)
  {
    // Unlike the setters, this uses the one-argument lookup and has no null check of its own.
    return com.android.cts.gms.games.Games.getClient(client).isSignedIn();
  }

  @Override
  public final void setEnabled(com.android.cts.gms.common.api.ApiClient2 client, boolean enabled)
  {
    GamesClientImpl blockTransform = com.android.cts.gms.games.Games.getClient(client, false);
    if (blockTransform != null)
    try
    {
      ((GamesClient)blockTransform.getService()).setEnabled2(enabled);
      return;
    }
    catch (RemoteException e)
    {
      DebugLog.d("GamesClientImpl", "service died");
    }
  }

  @Override
  public final PendingResult loadFlaggedPlayers(com.android.cts.gms.common.api.ApiClient2 client)
  {
    // false is passed as the call's flag.
    return client.enqueue(new LoadFlaggedPlayersCall(this, client, false));
  }

  @Override
  public final PendingResult loadString(com.android.cts.gms.common.api.ApiClient2 client, String snapshotUri)
  {
    // LoadStringOp makes its request with the flag true, unlike acceptString below.
    return client.execute(new LoadStringOp(this, client, snapshotUri));
  }

  @Override
  public final PendingResult loadOwner(com.android.cts.gms.common.api.ApiClient2 client)
  {
    return client.enqueue(new LoadOwnerCall(this, client));
  }

  @Override
  public final PendingResult acceptString(com.android.cts.gms.common.api.ApiClient2 client, String key)
  {
    // AcceptStringOp makes the same request with the flag false.
    return client.execute(new AcceptStringOp(this, client, key));
  }

  @Override
  public final PendingResult loadFlaggedBundle(com.android.cts.gms.common.api.ApiClient2 client, boolean flag, Bundle bundle)
  {
    return client.execute(new LoadFlaggedBundleCall(this, client, flag, bundle));
  }
}
