package com.android.cts.gms.car;

import android.os.RemoteException;

/** One client's recording of the car's microphone (stream type 0) in the microphone's format. */
final class RecordCallback {
    final ClientBinderRecord client;
    final CarAudioService service;
    final RecordRequest request;
    final StreamConfigBase micConfig;

    RecordCallback(ClientBinderRecord client, CarAudioService service, RecordRequest request,
            StreamConfigBase micConfig) {
        this.client = client;
        this.service = service;
        this.request = request;
        this.micConfig = micConfig;
    }

    /**
     * Tells the client its recording has ended. A RemoteException only means there is no client
     * left to tell, so it is dropped.
     */
    void notifyDisconnected() {
        try {
            request.onDisconnected();
        } catch (RemoteException ignored) {
            // The client is gone already.
        }
    }

    /** Stops the car's microphone stream that this recording held. */
    void release() {
        // The service's record is read into a local once, so the null check and stop() act on the
        // same object.
        CarAudioRecord record = service.record;
        if (record != null && record.running) {
            record.stop();
        }
    }
}
