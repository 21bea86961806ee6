/*
 * Receives a loaded Post with its status and optional resolution Bundle, combines the status and
 * resolution intent into a ConnectionResult, and posts a PostTask carrying the Post and the
 * listener to the client.
 */
package com.android.cts.gms.plus.internal;

import android.app.PendingIntent;
import android.os.Bundle;

import com.android.cts.gms.common.ConnectionResult;
import com.android.cts.gms.plus.model.posts.Post;

final class PostCallback extends AbstractResultCallback {

  final PlusClient client;
  private final PostListener listener;

  public PostCallback(PlusClient client, PostListener listener) {
      this.client = client;
      this.listener = listener;
  }

  @Override
  public final void onPostLoaded(int statusCode, Bundle resolutionBundle, Post post) {
      // Null when the Bundle or its "pendingIntent" entry is missing.
      Object resolution;
      if(resolutionBundle == null) {
          resolution = null;
      } else {
          resolution = (PendingIntent)resolutionBundle.getParcelable("pendingIntent");
      }

      this.client.postCallback(new PostTask(client, listener, new ConnectionResult(statusCode, (PendingIntent)resolution), post));
  }
}
