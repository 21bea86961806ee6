/*
 * Opens the activity's storage settings URI with a VIEW intent when the item is clicked; the view
 * and item arguments are unused.
 */
package com.android.cts.gms.photos.autobackup.ui;

import android.content.Intent;
import android.view.View;

import com.android.cts.gms.common.widget.settings.OnItemClickListener;
import com.android.cts.gms.common.widget.settings.SimpleSettingItem;

final class HelpLinkClickListener implements OnItemClickListener {
    final AutoBackupSettingsActivity activity;

    HelpLinkClickListener(AutoBackupSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v, SimpleSettingItem item) {
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setData(AutoBackupSettingsActivity.STORAGE_SETTINGS_URI);
        this.activity.startActivity(intent);
    }
}
