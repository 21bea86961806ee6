package com.google.android.location.fused;

import com.google.android.location.fused.providers.ActivityUpdateProvider;
import com.google.android.location.fused.providers.NullProvider;

/**
 * Drives the low-power network provider from the passive settings. When nothing
 * needs it, the provider runs at a one-day interval.
 */
final class PassiveRequestHandler extends RequestHandler {
    final FusedReceiver receiver;

    public PassiveRequestHandler(FusedReceiver receiver,
            ActivityUpdateProvider activityUpdateProvider, NullProvider nullProvider) {
        super(activityUpdateProvider, nullProvider, new HandlerState(),
                receiver.handler.getLooper());
        this.receiver = receiver;
    }

    @Override
    public void onSettingsChanged(boolean trigger) {
        final boolean turnOnPassive;
        // Unlike the network handler, there is no flag-1 exception here.
        if (!isActive() && receiver.anyProviderActive) {
            turnOnPassive = false;
        } else {
            turnOnPassive = true;
        }

        // Example: a passive interval of 30 min stays 30 min, while no requests gives the one-day
        // cap.
        long intervalMs = turnOnPassive
                ? Math.min(settings.getRequestedIntervalMs(), 86400000L)
                : 86400000L;

        // The provider is started even when only the one-day interval applies.

        receiver.lowPowerNlpProvider.setIntervalMs(intervalMs);
        receiver.lowPowerNlpProvider.enableDebug();
        // No immediate fix is triggered at the one-day idle interval.
        receiver.lowPowerNlpProvider.trigger =
                trigger && (intervalMs < 86400000L);
        receiver.lowPowerNlpProvider.setClients(settings.getClients());
        receiver.lowPowerNlpProvider.start();
    }

    @Override
    public void stopProviders() {
        receiver.lowPowerNlpProvider.stop();
    }
}
