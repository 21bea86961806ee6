/*
 * Supplies a location-settings entry through Android's SettingInjectorService that always reports
 * enabled and has no summary text.
 */
package com.google.android.location.copresence.service;

import android.annotation.TargetApi;
import android.location.SettingInjectorService;
import android.os.Build;

@TargetApi(Build.VERSION_CODES.KITKAT)
public class ProximitySettingInjectorService extends SettingInjectorService {
    public ProximitySettingInjectorService() {
        // The base class, an IntentService, uses this string as its worker thread name.
        super("ProximitySettingInjectorService");
    }

    @Override // android.location.SettingInjectorService
    protected boolean onGetEnabled() {
        return true;
    }

    @Override // android.location.SettingInjectorService
    protected String onGetSummary() {
        return null;
    }
}
