package com.android.cts.gms.photos.autobackup.ui;

import com.android.cts.gms.common.widget.OnSwitchChangeListener;
import com.android.cts.gms.common.widget.SwitchBar;

final class SwitchBarChangeListener implements OnSwitchChangeListener {
    final AutoBackupSettingsActivity activity;

    SwitchBarChangeListener(AutoBackupSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSwitchChanged(SwitchBar switchBar, boolean checked) {
        // Turning the switch on with no account starts setup; the switch state is still applied
        // below.
        if (this.activity.autoBackupSettings.accountName == null && checked) {
            AutoBackupSettingsActivity.startSetup(this.activity);
        }
        // Only a change from enabled to disabled shows dialog 2.
        if (this.activity.autoBackupSettings.backupEnabled && !checked) {
            this.activity.showDialog(2);
        }
        // Every dependent item follows the switch; a new item must be added to this list.
        this.activity.autoBackupSettings.setBackupEnabled(checked);
        this.activity.backupCategory.setItemEnabled(checked);
        this.activity.foldersCategory.setItemEnabled(checked);
        this.activity.chargingItem.setItemEnabled(checked);
        this.activity.fullSyncItem.setItemEnabled(checked);
        this.activity.videosWifiOnlyItem.setItemEnabled(checked);
        this.activity.roamingItem.setItemEnabled(checked);
        this.activity.backupAllItem.setItemEnabled(checked);
        this.activity.photosItem.setItemEnabled(checked);
        this.activity.videosItem.setItemEnabled(checked);
        this.activity.accountItem.setItemEnabled(checked);
    }
}
