/*
 * Opens the activity's network dialog when the photos section item is clicked; the view and item
 * arguments are unused.
 */
package com.android.cts.gms.photos.autobackup.ui;

import android.view.View;

import com.android.cts.gms.common.widget.settings.OnItemClickListener;
import com.android.cts.gms.common.widget.settings.SimpleSettingItem;

/**
 * OnClickListener for the photos section click
 */
final class PhotosSectionClickListener implements OnItemClickListener {
    final AutoBackupSettingsActivity activity;

    PhotosSectionClickListener(AutoBackupSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v, SimpleSettingItem item) {
        this.activity.showDialogFragment(this.activity.networkDialog);
    }
}
