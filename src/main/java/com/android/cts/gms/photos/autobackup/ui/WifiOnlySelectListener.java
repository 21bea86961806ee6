/*
 * Stores the Wi-Fi only choice through setWifiOnly: option 1 turns it on, and any other option,
 * for example 0, turns it off.
 */
package com.android.cts.gms.photos.autobackup.ui;

/**
 * OptionSelectListener for the Wi-Fi only option dialog
 */
final class WifiOnlySelectListener implements OptionSelectListener {
    final AutoBackupSettingsActivity activity;

    WifiOnlySelectListener(AutoBackupSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(int whichButton) {
        this.activity.autoBackupSettings.setWifiOnly(whichButton == 1);
    }
}
