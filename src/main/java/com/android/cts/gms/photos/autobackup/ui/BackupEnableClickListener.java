/*
 * Starts the activity's account picker when the enable item is clicked; the clicked view and item
 * are not used.
 */
package com.android.cts.gms.photos.autobackup.ui;

import android.view.View;

import com.android.cts.gms.common.widget.settings.OnItemClickListener;
import com.android.cts.gms.common.widget.settings.SimpleSettingItem;

final class BackupEnableClickListener implements OnItemClickListener {
    final AutoBackupSettingsActivity activity;

    BackupEnableClickListener(AutoBackupSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v, SimpleSettingItem item) {
        this.activity.pickAccount();
    }
}
