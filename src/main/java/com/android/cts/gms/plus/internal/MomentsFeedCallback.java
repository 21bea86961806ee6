/*
 * Receives a loaded MomentsFeed with its status and optional resolution Bundle, and posts a
 * MomentsFeedTask to the client. Unlike the Bundle-based callbacks, it passes the feed object
 * through as received, with no wrapping.
 */
package com.android.cts.gms.plus.internal;

import android.app.PendingIntent;
import android.os.Bundle;

import com.android.cts.gms.common.ConnectionResult;
import com.android.cts.gms.plus.service.v1whitelisted.models.MomentsFeed;

final class MomentsFeedCallback extends AbstractResultCallback {

  final PlusClient client;

  private final MomentsFeedListener listener;

  public MomentsFeedCallback(PlusClient client, MomentsFeedListener listener) {
      this.client = client;
      this.listener = listener;
  }

  @Override
  public final void onMomentsFeedLoaded(int statusCode, Bundle resolutionBundle, MomentsFeed feed) {
      Object resolution;
      if(resolutionBundle == null) {
          resolution = null;
      } else {
          resolution = (PendingIntent)resolutionBundle.getParcelable("pendingIntent");
      }

      // The ConnectionResult is built inline here, and the feed is forwarded as is, null included.
      this.client.postCallback(new MomentsFeedTask(client, listener, new ConnectionResult(statusCode, (PendingIntent)resolution), feed));
  }
}
