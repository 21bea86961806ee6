/*
 * Links PhotosClient to its service. Each hook updates the client's service handle, tells the
 * optional listener and then drains every queued PhotosCallback. Callbacks get onConnected after a
 * bind, and onConnectionFailed after a failed bind or a disconnect.
 */
package com.android.cts.gms.photos.autobackup.service.client;

import android.content.ComponentName;
import android.os.IBinder;

final class PhotosServiceConnection extends ManagedServiceConnection {
    final PhotosClient photosClient;

    PhotosServiceConnection(PhotosClient client, ComponentName componentName) {
        super(componentName);
        photosClient = client;
    }

    @Override
    protected final void onBound(IBinder serviceBinder) {
        // The handle is set before the listener or any callback runs, so they can call the
        // client's query methods at once.
        photosClient.photosService = com.google.android.apps.a.a.b_2.a(serviceBinder);
        if (photosClient.listener != null) {
            photosClient.listener.onConnected();
        }

        while (!photosClient.pendingCalls.isEmpty()) {
            ((PhotosCallback) photosClient.pendingCalls.remove()).onConnected();
        }
    }

    @Override
    protected final void onBindFailed() {
        if (photosClient.listener != null) {
            photosClient.listener.onConnectionLost();
        }

        while (!photosClient.pendingCalls.isEmpty()) {
            ((PhotosCallback) photosClient.pendingCalls.remove()).onConnectionFailed();
        }
    }

    @Override
    protected final void onDisconnected() {
        if (photosClient.listener != null) {
            photosClient.listener.onDisconnected();
        }
        // The handle is cleared after the listener runs. The state is already 0 by then, so the
        // client's queries report not connected.
        photosClient.photosService = null;

        while (!photosClient.pendingCalls.isEmpty()) {
            ((PhotosCallback) photosClient.pendingCalls.remove()).onConnectionFailed();
        }
    }

    @Override
    protected final String getLogTag() {
        return PhotosClient.TAG;
    }
}
