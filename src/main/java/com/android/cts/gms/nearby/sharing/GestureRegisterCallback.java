/*
 * Registers for gesture updates once the client is ready. It builds a GestureRequest from
 * GestureRegistrar.gestureTypes and a broadcast PendingIntent for the gesture action inside the
 * app package. GestureRegisterResultCallback receives the outcome.
 */
package com.android.cts.gms.nearby.sharing;

import android.app.PendingIntent;
import android.content.Intent;

import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.location.GestureRequest;
import com.android.cts.gms.location.LocationApis;

final class GestureRegisterCallback implements ClientAction {
  final GestureRegistrar registrar;

  GestureRegisterCallback(GestureRegistrar registrar) {
    this.registrar = registrar;
  }

  public final void onClientReady(ApiClient2 client) {
    GestureRequest request = new GestureRequest(GestureRegistrar.gestureTypes);
    Intent broadcastIntent = new Intent("com.android.cts.gms.nearby.sharing.ACTION_GESTURE");
    broadcastIntent.setPackage("com.android.cts.gms");
    // The action, package and request code 0 match those in GestureUnregisterCallback, so both
    // build the same PendingIntent.
    PendingIntent pendingIntent = PendingIntent.getBroadcast(this.registrar.context, 0, broadcastIntent, PendingIntent.FLAG_UPDATE_CURRENT);
    LocationApis.gestureApi.requestGestureUpdates(client, request, pendingIntent)
        .setResultCallback(new GestureRegisterResultCallback(this));
  }
}
