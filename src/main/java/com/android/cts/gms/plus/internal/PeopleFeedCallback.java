/*
 * Receives a loaded PeopleFeed with its status and optional resolution Bundle, and posts a
 * PeopleFeedTask to the client. The feed is forwarded unwrapped, while the status and resolution
 * intent are combined into one ConnectionResult.
 */
package com.android.cts.gms.plus.internal;

import android.app.PendingIntent;
import android.os.Bundle;

import com.android.cts.gms.common.ConnectionResult;
import com.android.cts.gms.plus.service.v1whitelisted.models.PeopleFeed;

final class PeopleFeedCallback extends AbstractResultCallback {

    final PlusClient client;
    private final PeopleFeedListener listener;

    public PeopleFeedCallback(PlusClient client, PeopleFeedListener listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public final void onPeopleFeedLoaded(int statusCode, Bundle resolutionBundle, PeopleFeed feed) {
        if (resolutionBundle != null) {
            resolutionBundle.getParcelable("pendingIntent");
        }

        // resolution is null when the Bundle or its "pendingIntent" entry is missing; a value of
        // another type makes the cast below throw ClassCastException.
        Object resolution;
        if(resolutionBundle == null) {
            resolution = null;
        } else {
            resolution = (PendingIntent)resolutionBundle.getParcelable("pendingIntent");
        }

        this.client.postCallback(new PeopleFeedTask(client, listener, new ConnectionResult(statusCode, (PendingIntent)resolution), feed));
    }
}
