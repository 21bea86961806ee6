/*
 * Maps a dialog option position onto chargingOnly in the activity's settings holder, then fires
 * the holder's notifier so that listeners see the new value.
 */
package com.android.cts.gms.photos.autobackup.ui;

import com.android.cts.gms.photos.autobackup.AutoBackupSettingsHolder;

/**
 * OptionSelectListener for the Auto-backup option dialog
 */
final class BackupOptionSelectListener implements OptionSelectListener {
    final AutoBackupSettingsActivity activity;

    BackupOptionSelectListener(AutoBackupSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(int whichButton) {
        AutoBackupSettingsHolder model = this.activity.autoBackupSettings;
        // Position 0 sets true; any other position, for example 1, sets false.
        model.chargingOnly = whichButton == 0;
        model.settingsNotifier.notifyChanged();
    }
}
