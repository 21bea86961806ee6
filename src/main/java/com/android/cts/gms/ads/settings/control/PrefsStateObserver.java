package com.android.cts.gms.ads.settings.control;

import com.android.cts.gms.ads.identifier.client.AdIdentifierSettings;
import com.android.cts.gms.ads.settings.state.AdPrefsState;

/**
 * Applies the ads preferences' opt state to the advertising id settings: opted out (1) limits ad
 * tracking, opted in (2) does not.
 */
public final class PrefsStateObserver implements AdPrefsState.Listener {
    @Override
    public void onOptChanged(int opt) {
        // Other values, such as the default 0 from preferences, leave the limit-ad-tracking state
        // unchanged.
        if (opt == 1 || opt == 2) {
            AdIdentifierSettings.getInstance().setLimitAdTrackingState(opt);
        }
    }
}
