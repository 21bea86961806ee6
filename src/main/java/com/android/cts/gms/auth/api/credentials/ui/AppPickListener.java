/*
 * Handles a choice in the add-app dialog by starting an AddNeverSaveAppTask for the chosen
 * ApplicationInfo.
 */
package com.android.cts.gms.auth.api.credentials.ui;

import android.content.DialogInterface;
import android.content.pm.ApplicationInfo;

import java.util.List;

final class AppPickListener implements DialogInterface.OnClickListener {
    final CredentialsSettingsActivity activity;
    final List apps;

    AppPickListener(CredentialsSettingsActivity credentialsSettingsActivity, List list) {
        this.activity = credentialsSettingsActivity;
        this.apps = list;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The dialog's adapter was built on this same list, so the clicked index i maps straight
        // to an entry in apps.
        ApplicationInfo app = (ApplicationInfo) this.apps.get(i);
        new AddNeverSaveAppTask(this.activity, app).execute(new Void[0]);
    }
}
