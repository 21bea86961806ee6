/*
 * Receives PhotosServiceConnection's connect, disconnect and bind-failure (onConnectionLost)
 * notifications.
 */
package com.android.cts.gms.photos.autobackup.service.client;

public interface PhotosClientListener {
    void onConnected();
    void onDisconnected();
    void onConnectionLost();
}
