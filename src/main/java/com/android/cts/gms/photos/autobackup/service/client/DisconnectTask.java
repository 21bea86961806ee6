/*
 * Unbinds the client's connection. PhotosClient posts it to the main thread, the same thread that
 * binding uses.
 */
package com.android.cts.gms.photos.autobackup.service.client;

final class DisconnectTask implements Runnable {
    final PhotosClient client;

    DisconnectTask(PhotosClient photosClient) {
        client = photosClient;
    }

    @Override
    public final void run() {
        client.connection.unbind(client.context);
    }
}
