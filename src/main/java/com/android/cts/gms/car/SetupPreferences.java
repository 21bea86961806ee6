package com.android.cts.gms.car;

import android.content.Context;
import android.preference.PreferenceManager;

/** Whether the car setup has been completed on this phone. */
final class SetupPreferences {
    private SetupPreferences() {}

    static boolean isSetupComplete(Context context) {
        // False until setSetupComplete runs. Nothing here ever sets it back to false.
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("car_setup_complete", false);
    }

    static void setSetupComplete(Context context) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("car_setup_complete", true).apply();
    }
}
