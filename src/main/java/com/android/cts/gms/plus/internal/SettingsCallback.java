/*
 * Receives loaded Settings with its status and optional resolution Bundle, wraps the status and
 * resolution intent in a ConnectionResult, and posts a SettingsTask carrying the Settings and the
 * listener to the client.
 */
package com.android.cts.gms.plus.internal;

import android.app.PendingIntent;
import android.os.Bundle;

import com.android.cts.gms.common.ConnectionResult;
import com.android.cts.gms.plus.model.posts.Settings;

final class SettingsCallback extends AbstractResultCallback {

  final PlusClient client;
  private final SettingsListener listener;

  public SettingsCallback(PlusClient client, SettingsListener listener) {
      this.client = client;
      this.listener = listener;
  }

  @Override
  public final void onSettingsLoaded(int statusCode, Bundle resolutionBundle, Settings settings) {
      Object resolution;
      if(resolutionBundle == null) {
          resolution = null;
      } else {
          resolution = (PendingIntent)resolutionBundle.getParcelable("pendingIntent");
      }

      // The Settings object is forwarded as received, null included.
      this.client.postCallback(new SettingsTask(client, listener, new ConnectionResult(statusCode, (PendingIntent)resolution), settings));
  }
}
