package com.android.cts.gms.ads.settings.control;

import com.android.cts.gms.ads.settings.state.AdPrefsState;

/**
 * Holds the ads preferences' state and its observer while the device owner manages them.
 */
public final class AdsSettingsHolder {
    /**
     * Static and null until assigned; readers must allow for null.
     */
    public static PrefsStateObserver stateListener;
    public static AdPrefsState adPrefsState;

    private AdsSettingsHolder() {
    }
}
