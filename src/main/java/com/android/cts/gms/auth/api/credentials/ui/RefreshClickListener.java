/*
 * Retry-button handler that only calls updateEnabledState, re-checking connectivity to show or
 * hide the unavailable notice and enable or disable the controls.
 */
package com.android.cts.gms.auth.api.credentials.ui;

import android.view.View;

final class RefreshClickListener implements View.OnClickListener {
    final CredentialsSettingsActivity activity;

    RefreshClickListener(CredentialsSettingsActivity credentialsSettingsActivity) {
        this.activity = credentialsSettingsActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.updateEnabledState();
    }
}
