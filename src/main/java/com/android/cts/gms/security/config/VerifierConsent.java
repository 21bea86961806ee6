/*
 * Reports consent as accepted only when VerifyAppsSettings.isEnabled is true and the user has
 * consented. From KitKat on, consent means a nonzero package_verifier_user_consent secure setting,
 * with a missing setting counted as 0. Earlier releases read a boolean from another package's
 * shared preferences, and a missing package leaves it false.
 */
package com.android.cts.gms.security.config;

import android.content.Context;
import android.content.pm.PackageManager;
import android.provider.Settings;

import com.android.cts.gms.security.settings.VerifyAppsSettings;

public final class VerifierConsent {
    public static boolean isAccepted(Context context) {
        boolean z = true;
        boolean enabled = VerifyAppsSettings.isEnabled(context);
        boolean isAccepted = false;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            if (Settings.Secure.getInt(context.getContentResolver(),
                    "package_verifier_user_consent", 0) == 0) {
                z = false;
            }
            isAccepted = z;
        } else {
            try {
                isAccepted = context.createPackageContext("com.android.vending", 2)
                        .getSharedPreferences("package_verifer_public_preferences", Context.MODE_WORLD_READABLE)
                        .getBoolean("accepted-anti-malware-consent", false);
            } catch (PackageManager.NameNotFoundException e2) {
            }
        }
        return isAccepted && enabled;
    }
}
