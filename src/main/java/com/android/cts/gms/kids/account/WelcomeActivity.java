/*
 * Welcome screen of account setup that always reports RESULT_OK. It finishes at once when the
 * welcome was already shown or this is a retry; otherwise it shows the welcome layout with a done
 * button.
 */
package com.android.cts.gms.kids.account;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.Button;

import com.android.cts.gms.LayoutIds;
import com.android.cts.gms.ViewIds;
import com.android.cts.gms.kids.common.KidsComponents;

public class WelcomeActivity extends KidsSetupActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is set before the early finish, so a skipped welcome still counts as success.
        setResult(RESULT_OK);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(
                KidsComponents.getContext());
        boolean welcomeShown = prefs.getBoolean(
                "pref_is_welcome_activity_shown", false);
        if (welcomeShown || retryFlow) {
            // Immediately finish
            finish();
            return;
        }

        setContentView(LayoutIds.welcome);
        Button doneButton = (Button) findViewById(ViewIds.welcomeDoneButton);
        doneButton.setOnClickListener(new WelcomeDoneListener(this));
    }
}
