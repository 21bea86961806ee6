/*
 * Runs a pending ClientAction once the registrar's client reports it is connected. If the client
 * is missing or still disconnected, or the connection is suspended, it only logs a warning and the
 * action is dropped.
 */
package com.android.cts.gms.nearby.sharing;

import android.os.Bundle;

import com.android.cts.gms.common.api.ConnectionCallbacks;

final class ClientConnectionCallbacks implements ConnectionCallbacks
{
  final GestureRegistrar registrar;
  final ClientAction callback;

  ClientConnectionCallbacks(GestureRegistrar registrar, ClientAction callback)
  {
    this.registrar = registrar;
    this.callback = callback;
  }

  public final void onConnected(Bundle connectionHint)
  {
    // The client is read through the registrar, not held here, so this checks whichever client
    // withConnectedClient most recently built.
    if ((this.registrar.client != null) && (this.registrar.client.isConnected())) {
      this.callback.onClientReady(this.registrar.client);
      return;
    }
    NearbyLog.logWarning("GoogleApiClient still not connected.", new Object[0]);
  }

  public final void onConnectionSuspended(int cause)
  {
    NearbyLog.logWarning("GoogleApiClient connection failed. Code: " + cause, new Object[0]);
  }
}
