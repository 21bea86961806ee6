package com.android.cts.gms.googlehelp.helpactivities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Opened from a hangout status notification: brings back the help screen of the notification's
 * config, with the extras it was given.
 */
public class OpenHelpActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restricted to this package so only this app's help screen opens; the notification's
        // extras pass through unchanged.
        startActivity(new Intent("com.android.cts.gms.googlehelp.HELP")
                .setPackage(getPackageName())
                .putExtras(getIntent()));
        finish();
    }
}
