package com.android.cts.gms.auth.gsf;

import android.content.ComponentName;
import android.content.Intent;

/**
 * {@link LoginIntentFactory} is a factory class for creating {@link Intent}s
 * that open the different login activities.
 */
public final class LoginIntentFactory {
    /**
     * Creates an {@link Intent} for the given login activity.
     *
     * @return the resulting {@link Intent}
     */
    static Intent createLoginIntent(String activity) {
        // The package is fixed as well as the component, so the intent only resolves inside that
        // one login package.
        Intent intent = new Intent();
        intent.setPackage("com.google.android.gsf.login");
        // The activity name is used as given; a short name is not expanded against the package.
        intent.setComponent(new ComponentName("com.google.android.gsf.login", activity));
        return intent;
    }
}
