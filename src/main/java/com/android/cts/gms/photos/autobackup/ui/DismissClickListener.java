/*
 * Closes the owning settings dialog whenever the view it is attached to is clicked.
 */
package com.android.cts.gms.photos.autobackup.ui;

import android.view.View;

/*
 * Dismiss click listener
 */
final class DismissClickListener implements View.OnClickListener {
    final SettingsDialog dialog;

    DismissClickListener(SettingsDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        this.dialog.dismiss();
    }
}
