/*
 * Opens the activity's charging dialog when the backup section item is clicked; the view and item
 * arguments are ignored.
 */
package com.android.cts.gms.photos.autobackup.ui;

import android.view.View;

import com.android.cts.gms.common.widget.settings.OnItemClickListener;
import com.android.cts.gms.common.widget.settings.SimpleSettingItem;

/**
 * OnClickListener for the backup section click
 */
final class BackupSectionClickListener implements OnItemClickListener {
    final AutoBackupSettingsActivity activity;

    BackupSectionClickListener(AutoBackupSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v, SimpleSettingItem item) {
        this.activity.showDialogFragment(this.activity.chargingDialog);
    }
}
