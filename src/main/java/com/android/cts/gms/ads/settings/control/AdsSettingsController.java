package com.android.cts.gms.ads.settings.control;

import com.android.cts.gms.ads.identifier.client.AdIdentifierSettings;

/**
 * Sets up the advertising id settings: an id, and ad tracking not limited until the user says so.
 */
public final class AdsSettingsController {
    private static final AdsSettingsController instance = new AdsSettingsController();

    private AdsSettingsController() {
    }

    public static AdsSettingsController getInstance() {
        return instance;
    }

    public void update(AdIdentifierSettings settings) {
        // Called for its effect only; the returned id is not used.
        settings.getAdvertisingId();
        // Only uninitialized settings get the default; initialized ones keep the user's choice.
        if (!settings.isInitialized()) {
            settings.setLimitAdTracking(false);
        }
    }
}
