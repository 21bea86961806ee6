/*
 * Receives an UpgradeAccountEntity with its status and optional resolution Bundle, combines the
 * status and resolution intent into a ConnectionResult, and posts an UpgradeAccountTask carrying
 * the entity and the listener to the client.
 */
package com.android.cts.gms.plus.internal;

import android.app.PendingIntent;
import android.os.Bundle;

import com.android.cts.gms.common.ConnectionResult;
import com.android.cts.gms.plus.service.v1whitelisted.models.UpgradeAccountEntity;

final class UpgradeAccountCallback extends AbstractResultCallback {

  final PlusClient client;
  private final UpgradeAccountListener listener;

  public UpgradeAccountCallback(PlusClient client, UpgradeAccountListener listener) {
      this.client = client;
      this.listener = listener;
  }

  @Override
  public final void onUpgradeAccountLoaded(int statusCode, Bundle resolutionBundle, UpgradeAccountEntity entity) {
      // Null when the Bundle or its "pendingIntent" entry is missing; a value of another type
      // makes the cast throw ClassCastException.
      Object resolution;
      if(resolutionBundle == null) {
          resolution = null;
      } else {
          resolution = (PendingIntent)resolutionBundle.getParcelable("pendingIntent");
      }

      this.client.postCallback(new UpgradeAccountTask(client, listener, new ConnectionResult(statusCode, (PendingIntent)resolution), entity));
  }
}
