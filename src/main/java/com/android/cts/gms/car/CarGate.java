package com.android.cts.gms.car;

import android.content.Context;

/** Whether projection may go on with the phone's screen off, and package checks of callers. */
final class CarGate {
    private static volatile boolean allowed;

    private CarGate() {}

    /** A new connection starts with projection not allowed while the screen is off. */
    static void reset() {
        // Volatile so every thread sees the reset at once.
        allowed = false;
    }

    static boolean isAllowed() {
        return allowed;
    }

    /** True when one of the uid's packages is in the list. */
    static boolean isPackageAllowed(Context context, String[] packages, int uid) {
        String[] callerPackages = context.getPackageManager().getPackagesForUid(uid);
        // A uid with no packages, or no allowed list, fails the check.
        if (packages == null || callerPackages == null) {
            return false;
        }
        // One matching package is enough when several packages share the uid.
        for (String caller : callerPackages) {
            for (String allowedPackage : packages) {
                if (caller.equals(allowedPackage)) {
                    return true;
                }
            }
        }
        return false;
    }
}
