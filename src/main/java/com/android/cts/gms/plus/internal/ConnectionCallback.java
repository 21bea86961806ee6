/*
 * Converts a connection event into a ConnectionTask. The status code and any resolution intent
 * become one ConnectionResult, which is posted to the client with the listener; the dataBundle
 * argument is never read.
 */
package com.android.cts.gms.plus.internal;

import android.app.PendingIntent;
import android.os.Bundle;

import com.android.cts.gms.common.ConnectionResult;

final class ConnectionCallback extends AbstractResultCallback {

    final PlusClient client;
    private final ConnectionListener listener;

    public ConnectionCallback(PlusClient client, ConnectionListener listener) {
      this.client = client;
      this.listener = listener;
    }

    @Override
    public final void onConnectionEvent(int statusCode, Bundle resolutionBundle, Bundle dataBundle) {
      Object resolution;
      if(resolutionBundle == null) {
            resolution = null;
      } else {
            resolution = (PendingIntent)resolutionBundle.getParcelable("pendingIntent");
      }

      // Success and failure share this one object; its resolution is null whenever the Bundle or
      // its "pendingIntent" entry is missing.
      ConnectionResult result = new ConnectionResult(statusCode, (PendingIntent)resolution);
      this.client.postCallback(new ConnectionTask(client, listener, result));
    }
}
