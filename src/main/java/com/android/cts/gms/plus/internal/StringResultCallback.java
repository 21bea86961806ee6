/*
 * Receives a string result with its status and optional resolution Bundle. It posts a
 * StringResultTask to the client holding the string and a ConnectionResult built from the status
 * and the resolution intent.
 */
package com.android.cts.gms.plus.internal;

import android.app.PendingIntent;
import android.os.Bundle;

import com.android.cts.gms.common.ConnectionResult;

final class StringResultCallback extends AbstractResultCallback {

  final PlusClient client;
  private final PlusStringListener listener;

  public StringResultCallback(PlusClient client, PlusStringListener listener) {
      this.client = client;
      this.listener = listener;
  }

  @Override
  public final void onStringLoaded(int statusCode, Bundle resolutionBundle, String value) {
      // Null when the Bundle or its "pendingIntent" entry is missing.
      Object resolution;
      if(resolutionBundle == null) {
          resolution = null;
      } else {
          resolution = (PendingIntent)resolutionBundle.getParcelable("pendingIntent");
      }

      this.client.postCallback(new StringResultTask(client, listener, new ConnectionResult(statusCode, (PendingIntent)resolution), value));
  }
}
