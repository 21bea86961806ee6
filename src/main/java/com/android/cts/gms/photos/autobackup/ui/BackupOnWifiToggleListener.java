/*
 * Flips the video toggle on the settings screen and copies its new checked state into
 * wifiOnlyVideo on the activity's shared settings holder. It then fires the holder's notifier.
 */
package com.android.cts.gms.photos.autobackup.ui;

import android.view.View;

import com.android.cts.gms.common.widget.settings.OnItemClickListener;
import com.android.cts.gms.common.widget.settings.SimpleSettingItem;
import com.android.cts.gms.common.widget.settings.ToggleSettingItem;
import com.android.cts.gms.photos.autobackup.AutoBackupSettingsHolder;

/**
 * Toggles the setting item and stores the new value in the settings.
 */
final class BackupOnWifiToggleListener implements OnItemClickListener {
    final AutoBackupSettingsActivity activity;

    BackupOnWifiToggleListener(AutoBackupSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v, SimpleSettingItem item) {
        ToggleSettingItem toggle = this.activity.videoToggle;
        // Flipped before reading, so isChecked yields the state after this click.
        toggle.toggle();
        AutoBackupSettingsHolder model = this.activity.autoBackupSettings;
        model.wifiOnlyVideo = toggle.isChecked();
        // Listeners on the holder see the change only through this notify.
        model.settingsNotifier.notifyChanged();
    }
}
