package com.google.android.location.copresence;

import android.content.Context;

import com.google.android.location.copresence.notification.SensorsNotifier;

/**
 * Whether the device may advertise (the copresence:enabled flag), and the user's view of it: the
 * sensors notification is brought up to date with the mediums advertising now.
 */
public final class AdvertisingStatus {
    private final Context context;
    private static AdvertisingStatus instance;
    final TokenAdvertiser advertiser;

    public AdvertisingStatus(Context context, TokenAdvertiser advertiser) {
        this.context = context;
        this.advertiser = advertiser;
    }

    public static synchronized AdvertisingStatus getInstance(Context context) {
        if (instance == null) {
            instance = new AdvertisingStatus(context, new TokenAdvertiser(context));
        }
        return instance;
    }

    /**
     * Only the copresence:enabled flag is read; the context argument plays no part.
     */
    static boolean isEnabled(Context context) {
        return ((Boolean) CopresenceFlags.ENABLED.d()).booleanValue();
    }

    final void refresh() {
        SensorsNotifier notifier = SensorsNotifier.getInstance(this.context);
        // The notifier's fields are written and the notification updated under its lock, so a
        // concurrent update cannot show a stale advertising state.
        synchronized (notifier.lock) {
            // Call after any change to the advertiser's active mediums, or the notification lags
            // behind them.
            notifier.isAdvertising = !this.advertiser.activeMediums.isEmpty();
            notifier.updateNotification(false);
        }
    }
}
