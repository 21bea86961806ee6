package com.android.cts.gms.googlehelp.helpactivities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Opens the hangout that support is ready for: a video call by its URL (the intent's data), a chat
 * in the help screen, which gets the conversation id among the extras.
 */
public class OpenHangoutActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // A video call without a URL falls back to the help screen, as a chat does.
        if (intent.getBooleanExtra("EXTRA_IS_VIDEO", false) && intent.getData() != null) {
            startActivity(new Intent(Intent.ACTION_VIEW, intent.getData()));
        } else {
            // Restricted to this package so only this app's help screen handles it; all extras
            // pass through.
            startActivity(new Intent("com.android.cts.gms.googlehelp.HELP")
                    .setPackage(getPackageName())
                    .putExtras(intent));
        }
        setResult(RESULT_OK);
        finish();
    }
}
