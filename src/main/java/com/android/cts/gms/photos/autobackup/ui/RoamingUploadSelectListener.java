/*
 * Stores the roaming upload choice through setRoamingUpload: option 1 turns it on, and any other
 * option, for example 0, turns it off.
 */
package com.android.cts.gms.photos.autobackup.ui;

/**
 * OptionSelectListener for the roaming upload option dialog
 */
final class RoamingUploadSelectListener implements OptionSelectListener {
    final AutoBackupSettingsActivity activity;

    RoamingUploadSelectListener(AutoBackupSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(int whichButton) {
        this.activity.autoBackupSettings.setRoamingUpload(whichButton == 1);
    }
}
