/*
 * Does the same as the AppData path, but for generic BundleData. onDataResult builds a
 * ConnectionResult from the status code and the optional resolution intent, wraps the data Bundle
 * when one is present, and posts a BundleDataTask carrying the listener to the client.
 */
package com.android.cts.gms.plus.internal;

import android.app.PendingIntent;
import android.os.Bundle;

import com.android.cts.gms.common.ConnectionResult;
import com.android.cts.gms.plus.data.model.BundleData;

final class BundleDataCallback extends AbstractResultCallback {

    final PlusClient client;

    private final BundleDataListener listener;

    public BundleDataCallback(PlusClient client, BundleDataListener listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public final void onDataResult(int statusCode, Bundle resolutionBundle, Bundle dataBundle) {
        BundleData data = null;
        Object resolution;
        if(resolutionBundle == null) {
            resolution = null;
        } else {
            // getParcelable returns null when the "pendingIntent" key is absent, so a resolution
            // Bundle without it behaves like no Bundle at all.
            resolution = (PendingIntent)resolutionBundle.getParcelable("pendingIntent");
        }

        ConnectionResult result = new ConnectionResult(statusCode, (PendingIntent)resolution);
        if(dataBundle != null) {
            data = new BundleData(dataBundle);
        }

        this.client.postCallback(new BundleDataTask(client, listener, result, data));
    }
}
