/*
 * Turns the service's raw callback into a PanoramaResult and hands it to the ResultCallback2 given
 * at construction.
 */
package com.android.cts.gms.panorama.internal;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;

import com.android.cts.gms.common.api.ResultCallback2;
import com.android.cts.gms.common.api.Status;

final class ResultCallbacks extends PanoramaCallbacksStub {
    private final ResultCallback2 client;

    public ResultCallbacks(ResultCallback2 client) {
        this.client = client;
    }

    @Override
    public final void onResult(int statusCode, Bundle bundle, int index, Intent intent) {
        // The pending intent is read from the bundle's "pendingIntent" key when a bundle was sent;
        // with no bundle, the status carries none.
        PendingIntent pendingIntent = bundle != null ? (PendingIntent) bundle.getParcelable("pendingIntent") : null;
        Status status = new Status(statusCode, null, pendingIntent);
        client.setResult(new PanoramaResult(status, intent, index));
    }
}
