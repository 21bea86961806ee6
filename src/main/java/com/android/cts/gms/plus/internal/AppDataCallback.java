/*
 * Turns a raw data result into an AppData delivery. onDataResult builds a ConnectionResult from
 * the status code and any resolution intent, wraps the data Bundle, and posts an AppDataTask to
 * the client with the same listener.
 */
package com.android.cts.gms.plus.internal;

import android.app.PendingIntent;
import android.os.Bundle;

import com.android.cts.gms.common.ConnectionResult;
import com.android.cts.gms.plus.data.model.AppData;

final class AppDataCallback extends AbstractResultCallback {

    final PlusClient client;

    private final AppDataListener listener;

    public AppDataCallback(PlusClient client, AppDataListener listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public final void onDataResult(int statusCode, Bundle resolutionBundle, Bundle dataBundle) {
        // Stays null when no data Bundle arrives, so the listener then gets a null AppData beside
        // the status.
        AppData data = null;
        Object resolution;
        if(resolutionBundle == null) {
            resolution = null;
        } else {
            resolution = (PendingIntent)resolutionBundle.getParcelable("pendingIntent");
        }

        ConnectionResult result = new ConnectionResult(statusCode, (PendingIntent)resolution);
        if(dataBundle != null) {
            data = new AppData(dataBundle);
        }

        this.client.postCallback(new AppDataTask(client, listener, result, data));
    }
}
