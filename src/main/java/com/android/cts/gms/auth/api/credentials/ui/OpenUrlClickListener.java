/*
 * Opens a fixed URL with an ACTION_VIEW intent when its view is clicked. It is used for the manage
 * link on the settings screen.
 */
package com.android.cts.gms.auth.api.credentials.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.android.cts.gms.StringResources;

final class OpenUrlClickListener implements View.OnClickListener {
    final CredentialsSettingsActivity activity;
    final String url;

    OpenUrlClickListener(CredentialsSettingsActivity credentialsSettingsActivity, String str) {
        this.activity = credentialsSettingsActivity;
        this.url = str;
    }

    @Override
    public final void onClick(View view) {
        try {
            this.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(this.url)));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this.activity,
                    this.activity.getResources().getString(StringResources.noUrlHandlerMessage),
                    Toast.LENGTH_LONG).show();
            Log.e("CredentialsSettingsActivity", "no handler found for credentials management url", e);
        }
    }
}
