/*
 * Opens the activity's roaming dialog when the roaming section item is clicked; the view and item
 * arguments are ignored.
 */
package com.android.cts.gms.photos.autobackup.ui;

import android.view.View;

import com.android.cts.gms.common.widget.settings.OnItemClickListener;
import com.android.cts.gms.common.widget.settings.SimpleSettingItem;

final class RoamingSectionClickListener implements OnItemClickListener {

    final AutoBackupSettingsActivity activity;

    RoamingSectionClickListener(AutoBackupSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v, SimpleSettingItem item) {
        this.activity.showDialogFragment(this.activity.roamingDialog);
    }
}
