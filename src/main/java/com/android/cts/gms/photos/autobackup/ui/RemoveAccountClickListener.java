/*
 * On click, requests the current settings and routes the result to the activity's
 * settingsCallback.
 */
package com.android.cts.gms.photos.autobackup.ui;

import android.view.View;

import com.android.cts.gms.common.widget.settings.OnItemClickListener;
import com.android.cts.gms.common.widget.settings.SimpleSettingItem;
import com.android.cts.gms.photos.autobackup.AutoBackupApi;

final class RemoveAccountClickListener implements OnItemClickListener {
    final AutoBackupSettingsActivity activity;

    RemoveAccountClickListener(AutoBackupSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v, SimpleSettingItem item) {
        // With a null client, no request is sent and the click has no effect.
        if (this.activity.apiClient != null) {
            AutoBackupApi.autoBackupRequests.getSettings(this.activity.apiClient)
                    .setResultCallback(this.activity.settingsCallback);
        }
    }
}
