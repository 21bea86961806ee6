/*
 * Binds the client's connection when run. PhotosClient posts it to the main-thread handler, so
 * binds stay on the one thread that ManagedServiceConnection checks.
 */
package com.android.cts.gms.photos.autobackup.service.client;

import android.util.Log;

final class ConnectTask implements Runnable {
    final PhotosClient client;

    ConnectTask(PhotosClient photosClient) {
        client = photosClient;
    }

    @Override
    public final void run() {
        Log.w(PhotosClient.TAG, "PhotosService is not connected.");
        client.connection.bind(client.context);
    }
}
