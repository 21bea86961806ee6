/*
 * Told by PhotosClient once the service is bound or binding fails.
 */
package com.android.cts.gms.photos.autobackup.service.client;

public interface PhotosCallback {
    void onConnected();

    void onConnectionFailed();
}
