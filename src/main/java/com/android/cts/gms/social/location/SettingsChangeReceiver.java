/*
 * Broadcast receiver that asks its LocationReportingHelper to reload settings for every broadcast
 * it gets; the helper registers it for the settings-changed action once the client is connected.
 */
package com.android.cts.gms.social.location;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class SettingsChangeReceiver extends BroadcastReceiver {
    final LocationReportingHelper helper;

    SettingsChangeReceiver(LocationReportingHelper helper) {
        this.helper = helper;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        this.helper.loadSettings();
    }
}
