/*
 * Maps the non-passive RequestSettings onto the network provider and the GPS pulse provider. The
 * network provider always starts, using either the requested interval or a one-day idle interval.
 * The GPS pulse runs only when GPS is allowed and a request is present.
 */
package com.google.android.location.fused;

import com.google.android.location.LocationFlags;
import com.google.android.location.fused.providers.ActivityUpdateProvider;
import com.google.android.location.fused.providers.NullProvider;

final class NetworkRequestHandler extends RequestHandler {
    final FusedReceiver receiver;

    public NetworkRequestHandler(FusedReceiver receiver,
            ActivityUpdateProvider activityUpdateProvider, NullProvider nullProvider) {
        super(activityUpdateProvider, nullProvider, new HandlerState(),
                receiver.handler.getLooper());
        this.receiver = receiver;
    }

    @Override
    public void onSettingsChanged(boolean trigger) {
        final boolean turnOnGps;
        // Bit 1 of the inherited flags keeps the network provider on its requested interval even
        // when this handler is inactive.
        boolean immuneToHalMode = (flags & 1) != 0;

        // Example: with bit 1 clear, the handler inactive and receiver.anyProviderActive true, the
        // interval becomes 86400000 ms (one day).
        if (!immuneToHalMode && !isActive() && receiver.anyProviderActive) {
            // Nothing needs the network provider: use a one-day interval.
            turnOnGps = false;
        } else {
            turnOnGps = true;
        }

        // The requested interval is capped at one day, so Long.MAX_VALUE with no requests also
        // becomes 86400000 ms.
        long intervalMs = turnOnGps ? Math.min(settings.getRequestedIntervalMs(), 86400000L)
                : 86400000L;

        receiver.networkProvider.setIntervalMs(intervalMs);
        receiver.networkProvider.enableDebug();
        // The trigger passes through only when the interval is below one day.
        receiver.networkProvider.trigger = trigger && (intervalMs < 86400000L);
        receiver.networkProvider.setClients(settings.getClients());
        receiver.networkProvider.start();

        // Run a GPS pulse when GPS is allowed and there is a request
        if (!isGpsAllowed() || settings.getRequestedIntervalMs() == Long.MAX_VALUE) {
            receiver.gpsPulseProvider.stop();
        } else {
            receiver.gpsPulseProvider.setClients(settings.getClients());
            // Example: a 60000 ms request with a 30000 ms flag minimum gives a pulse interval of
            // max(30000, 120000) = 120000 ms.
            receiver.gpsPulseProvider.setIntervalMs(Math.max(
                    ((Long) LocationFlags.flpLowPowerGpsMinIntervalMs.get()).longValue(),
                    2L * settings.getRequestedIntervalMs()));

            receiver.gpsPulseProvider.initialDelayMs = ((Long) LocationFlags.flpLowPowerGpsPulseMs.get());
            receiver.gpsPulseProvider.start();
        }
    }

    @Override
    public void stopProviders() {
        receiver.networkProvider.stop();
        receiver.gpsPulseProvider.stop();
    }
}
