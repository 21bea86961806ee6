/*
 * On click, records in KidsPreferences that the welcome was shown before finishing
 * WelcomeActivity, so the flag is set even though the screen closes.
 */
package com.android.cts.gms.kids.account;

import android.view.View;

import com.android.cts.gms.kids.common.KidsPreferences;

final class WelcomeDoneListener implements android.view.View.OnClickListener {

    final WelcomeActivity activity;

    WelcomeDoneListener(WelcomeActivity welcomeactivity) {
        activity = welcomeactivity;
    }

    @Override
    public final void onClick(View view) {
        KidsPreferences.setWelcomeShown(true);
        activity.finish();
    }
}
