// Stand-in for the setup wizard library's activity helper under its short name: it keeps the activity (a) and plays the setup wizard's forward transition when a step is done (a()).
package com.google.android.setupwizard.util;

import android.app.Activity;

public class g_2 {
    public final Activity a;

    public g_2(Activity activity) {
        a = activity;
    }

    /** The step is done: the framework slide plays as the screen leaves. */
    public void a() {
        a.overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    }
}
