/*
 * Positive-button handler for the remove dialog. It holds the chosen app and, on click, starts a
 * RemoveNeverSaveAppTask for it; the button index i is ignored.
 */
package com.android.cts.gms.auth.api.credentials.ui;

import android.content.DialogInterface;
import android.content.pm.ApplicationInfo;

final class ConfirmRemoveListener implements DialogInterface.OnClickListener {
    final ApplicationInfo app;
    final CredentialsSettingsActivity activity;

    ConfirmRemoveListener(CredentialsSettingsActivity credentialsSettingsActivity, ApplicationInfo applicationInfo) {
        this.activity = credentialsSettingsActivity;
        this.app = applicationInfo;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        new RemoveNeverSaveAppTask(this.activity, this.app).execute(new Void[0]);
    }
}
