package com.android.cts.gms.car;

import android.content.SharedPreferences;

/** Applies a change of the logging setting at once. */
final class PrefChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    private final CarServiceImpl service;

    PrefChangeListener(CarServiceImpl service) {
        this.service = service;
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
        // Only the logging key is acted on; the new value is read from the settings, not from
        // prefs.
        if ("car_logging".equals(key)) {
            CarLog.enabled = service.settings.isLoggingEnabled();
        }
    }
}
