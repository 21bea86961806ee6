/*
 * Forwards event increments to the games service while the client is connected; when it is not
 * connected, the increment is logged and dropped.
 */
package com.android.cts.gms.games.internal;

import android.os.RemoteException;

import com.android.cts.gms.games.internal.ResultListener;

final class ClientEventIncrementer extends ResultListener
{
  final GamesClientImpl client;

  @Override
  protected final void onIncrement(String key, int amount)
  {
    try
    {
      // Connection is checked on every increment, since the client can disconnect after this
      // object is built.
      if (this.client.isConnected())
        ((GamesClient)this.client.getService()).setStringInt5(key, amount);
      else
        DebugLog.e("GamesClientImpl", "Unable to increment event " + key + " by " + amount + " because the games client is no longer connected");
    }
    catch (RemoteException e)
    {
      // A dead service loses this increment; nothing here retries it.
      DebugLog.d("GamesClientImpl", "service died");
    }
  }

  public ClientEventIncrementer(GamesClientImpl client2)
  {
    // The base receives the client's main looper and 1000.
    super(client2.context.getMainLooper(), 1000);
    this.client = client2;
  }
}
