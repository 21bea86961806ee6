/*
 * Maps the high-accuracy RequestSettings onto three providers held by FusedReceiver: GPS, activity
 * recognition and step detection. An interval of Long.MAX_VALUE stops all three. Otherwise, each
 * provider starts or stops on its own: GPS depends on isGpsAllowed(), and the other two depend on
 * bits in the inherited flags field.
 */
package com.google.android.location.fused;

import com.google.android.location.fused.providers.ActivityUpdateProvider;
import com.google.android.location.fused.providers.NullProvider;

/**
 * Drives the GPS, activity recognition and step detection providers from the
 * high-accuracy settings.
 */
final class GpsRequestHandler extends RequestHandler {
    final FusedReceiver receiver;

    public GpsRequestHandler(FusedReceiver receiver, ActivityUpdateProvider activityUpdateProvider,
            NullProvider nullProvider) {
        super(activityUpdateProvider, nullProvider, new HandlerState(),
                receiver.handler.getLooper());
        this.receiver = receiver;
    }

    @Override
    public void onSettingsChanged(boolean trigger) {
        // Long.MAX_VALUE as the interval means no high-accuracy request is present, so every
        // provider goes through stopProviders().
        if (settings.getRequestedIntervalMs() < Long.MAX_VALUE) {
            if (isGpsAllowed()) {
                receiver.gpsProvider.setIntervalMs(settings.getRequestedIntervalMs());
                receiver.gpsProvider.setClients(settings.getClients());
                receiver.gpsProvider.trigger = trigger;
                receiver.gpsProvider.start();
            } else {
                // GPS is stopped when not allowed, while activity recognition and step detection
                // are still judged on their own below.
                receiver.gpsProvider.stop();
            }
            // Flag 0x10: activity recognition
            if ((flags & 0x10) != 0) {
                receiver.activityRecognitionProvider.setIntervalMs(settings.getRequestedIntervalMs());
                receiver.activityRecognitionProvider.trigger = trigger;
                receiver.activityRecognitionProvider.setClients(settings.getClients());
                receiver.activityRecognitionProvider.start();
            } else {
                receiver.activityRecognitionProvider.stop();
            }
            // Flag 8: step detection, only for short intervals
            if ((flags & 8)
                    != 0 && settings.getRequestedIntervalMs() <= FusedReceiver.DELAY_LIMIT_MS) {
                receiver.stepDetectionProvider.setClients(settings.getClients());
                receiver.stepDetectionProvider.start();
            } else {
                receiver.stepDetectionProvider.stop();
            }
        } else {
            stopProviders();
        }
    }

    @Override
    public void stopProviders() {
        receiver.gpsProvider.stop();
        receiver.activityRecognitionProvider.stop();
        receiver.stepDetectionProvider.stop();
    }

}
