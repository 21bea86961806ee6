/*
 * Implements the GameRequests entry points by queuing call objects on the ApiClient2 or by talking
 * to the GamesClientImpl directly. Accept, remove and send wrap their arguments in a call class
 * and queue it with enqueue, while the two loads use submit; each call's execute reaches the
 * service later. Listener methods fetch the client with Games.getClient(apiClient, false), skip
 * all work when that returns null, and only log a RemoteException. The Intent and session-id
 * methods use the one-argument getClient instead.
 */
package com.android.cts.gms.games.internal.calls;

import android.content.Intent;
import android.os.RemoteException;

import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.common.api.ListenerHolder;
import com.android.cts.gms.common.api.PendingResult;
import com.android.cts.gms.games.Games;
import com.android.cts.gms.games.internal.DebugLog;
import com.android.cts.gms.games.internal.GamesClient;
import com.android.cts.gms.games.internal.GamesClientImpl;
import com.android.cts.gms.games.internal.GameRequestCallback;
import com.android.cts.gms.games.internal.request.GameRequestCluster;
import com.android.cts.gms.games.request.GameRequestListener;
import com.android.cts.gms.games.request.GameRequests;

import java.util.ArrayList;
import java.util.List;

public final class GameRequestsImpl
  implements GameRequests
{
  @Override
  public final PendingResult acceptRequest(ApiClient2 paramApiClient, String paramString1, String paramString2, String paramString3)
  {
    // Wraps the single request id (the last argument) into a one-element array, because
    // AcceptRequestCall and its service method take an array; for example "r1" becomes {"r1"}.
    ArrayList localArrayList = new ArrayList();
    localArrayList.add(paramString3);
    String[] arrayOfString = (String[])localArrayList.toArray(new String[localArrayList.size()]);
    // The first two string arguments become the call's accountId and gameId.
    return paramApiClient.enqueue(new AcceptRequestCall(this, paramApiClient, paramString1, paramString2, arrayOfString));
  }

  @Override
  public final Intent createRequestIntent(ApiClient2 paramApiClient, GameRequestCluster paramGameRequestCluster, String paramString)
  {
    return Games.getClient(paramApiClient).createRequestIntent(paramGameRequestCluster, paramString);
  }

  @Override
  public final int getSessionId(ApiClient2 paramApiClient)
  {
    return Games.getClient(paramApiClient).getSessionId();
  }

  @Override
  public final PendingResult loadRequests(ApiClient2 paramApiClient, int paramInt)
  {
    // paramInt becomes the pageSize that LoadRequestsCall hands to the service.
    return paramApiClient.submit(new LoadRequestsCall(this, paramApiClient, 0, paramInt, 1));
  }

  @Override
  public final PendingResult loadRequestsForGame(ApiClient2 paramApiClient, String paramString1, String paramString2, int paramInt)
  {
    // paramString1 and paramString2 become the call's accountId and gameId, and paramInt becomes
    // its pageSize.
    return paramApiClient.submit(new LoadRequestsForGameCall(this, paramApiClient, paramString1, paramString2, 0, paramInt, 1));
  }

  @Override
  public final void registerGameRequestListener(ApiClient2 paramApiClient, GameRequestListener paramGameRequestListener)
  {
    // Uses the two-argument lookup; when it yields null, the listener is neither registered nor
    // sent to the service.
    GamesClientImpl localGamesClientImpl = Games.getClient(paramApiClient, false);
    if (localGamesClientImpl != null)
    {
      // The listener is registered with the ApiClient2 before the service call so that the
      // returned ListenerHolder can be wrapped by GameRequestCallback.
      ListenerHolder localListenerHolder = paramApiClient.registerListener(paramGameRequestListener);
      try
      {
        GameRequestCallback localGameRequestCallback = new GameRequestCallback(localListenerHolder);
        ((GamesClient)localGamesClientImpl.getService()).notifyCallback3(localGameRequestCallback, localGamesClientImpl.clientId);
      }
      catch (RemoteException localRemoteException)
      {
        // A RemoteException is swallowed here, so the caller gets no sign that registration
        // failed.
        DebugLog.d("GamesClientImpl", "service died");
      }
    }
  }

  @Override
  public final void registerGameRequestListenerWithTag(ApiClient2 paramApiClient, GameRequestListener paramGameRequestListener, String paramString)
  {
    // Follows the same flow as registerGameRequestListener, but the service method also receives
    // the tag string.
    GamesClientImpl localGamesClientImpl = Games.getClient(paramApiClient, false);
    if (localGamesClientImpl != null)
    {
      ListenerHolder localListenerHolder = paramApiClient.registerListener(paramGameRequestListener);
      try
      {
        GameRequestCallback localGameRequestCallback = new GameRequestCallback(localListenerHolder);
        ((GamesClient)localGamesClientImpl.getService()).notifyCallbackString3(localGameRequestCallback, localGamesClientImpl.clientId, paramString);
      }
      catch (RemoteException localRemoteException)
      {
        DebugLog.d("GamesClientImpl", "service died");
      }
    }
  }

  @Override
  public final void removeRequestListener(ApiClient2 paramApiClient, String paramString)
  {
    GamesClientImpl localGamesClientImpl = Games.getClient(paramApiClient, false);
    // A null client makes removal a no-op.
    if (localGamesClientImpl != null)
    {
      try
      {
        ((GamesClient)localGamesClientImpl.getService()).notifyCallback3(localGamesClientImpl.clientId, paramString);
      }
      catch (RemoteException localRemoteException)
      {
        // Failure is logged and not rethrown.
        DebugLog.d("GamesClientImpl", "service died");
      }
    }
  }

  @Override
  public final PendingResult removeRequests(ApiClient2 paramApiClient, String paramString)
  {
    // As in acceptRequest, the one id becomes a one-element array, since RemoveRequestsCall takes
    // an array.
    ArrayList localArrayList = new ArrayList();
    localArrayList.add(paramString);
    return paramApiClient.enqueue(new RemoveRequestsCall(this, paramApiClient, (String[])localArrayList.toArray(new String[localArrayList.size()])));
  }

  @Override
  public final PendingResult sendMessage(ApiClient2 paramApiClient, String paramString, List paramList, int paramInt1, byte[] paramArrayOfByte, int paramInt2)
  {
    // Copies the list into an array in order. An empty list gives an empty array, and a non-String
    // element throws ClassCastException here, before anything is queued.
    String[] arrayOfString = new String[paramList.size()];
    for (int i = 0; i < arrayOfString.length; i++)
      arrayOfString[i] = (String)paramList.get(i);
    // paramString becomes the playerId, paramInt1 the sortOrder, the byte array the payload and
    // paramInt2 the version.
    return paramApiClient.enqueue(new SendMessageCall(this, paramApiClient, paramString, arrayOfString, paramInt1, paramArrayOfByte, paramInt2));
  }

  @Override
  public final void unregisterGameRequestListeners(ApiClient2 paramApiClient)
  {
    GamesClientImpl localGamesClientImpl = Games.getClient(paramApiClient, false);
    // With no client, nothing is unregistered.
    if (localGamesClientImpl != null)
    {
      try
      {
        ((GamesClient)localGamesClientImpl.getService()).unregisterCallbacks3(localGamesClientImpl.clientId);
      }
      catch (RemoteException localRemoteException)
      {
        DebugLog.d("GamesClientImpl", "service died");
      }
    }
  }
}
