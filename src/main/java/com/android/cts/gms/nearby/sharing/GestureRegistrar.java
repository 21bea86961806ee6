/*
 * Keeps one lazily built API client with the location API and runs ClientActions against it once
 * it is connected.
 */
package com.android.cts.gms.nearby.sharing;

import android.content.Context;

import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.common.api.ApiClientBuilder;
import com.android.cts.gms.location.LocationApis;

import java.util.Collections;
import java.util.List;

/**
 * Registers to receive gestures from Location Services.
 *
 */
final class GestureRegistrar {
  static final List gestureTypes = Collections.singletonList(Integer.valueOf(1));
  /**
   * ClientConnectionCallbacks and GestureUnregisterResultCallback read this field directly.
   */
  ApiClient2 client;
  final Context context;

  public GestureRegistrar(Context context) {
    this.context = context;
  }

  /**
   * If the current client is connected, the action runs at once. Otherwise a new client replaces
   * the field and the action is deferred to ClientConnectionCallbacks.onConnected.
   */
  final void withConnectedClient(ClientAction action) {
    if ((client != null) && (client.isConnected())) {
      action.onClientReady(client);
      return;
    }
    client = new ApiClientBuilder(context)
        .addApi(LocationApis.api).addConnectionCallbacks(new ClientConnectionCallbacks(this, action)).build();
    client.connect();
  }
}
