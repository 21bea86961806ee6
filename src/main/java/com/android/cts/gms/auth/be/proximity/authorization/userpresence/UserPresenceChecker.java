package com.android.cts.gms.auth.be.proximity.authorization.userpresence;

import android.app.KeyguardManager;
import android.content.Context;
import android.os.PowerManager;

/**
 * Tells whether the user is at the device: its screen is on and it is unlocked.
 */
public final class UserPresenceChecker {
    public static final int STATE_ABSENT = 1;
    public static final int STATE_PRESENT = 2;
    private static UserPresenceChecker instance;
    private final Context context;

    private UserPresenceChecker(Context context) {
        this.context = context;
    }

    public static synchronized UserPresenceChecker getInstance(Context context) {
        if (instance == null) {
            // The singleton keeps the application context, so it does not hold an activity.
            instance = new UserPresenceChecker(context.getApplicationContext());
        }
        return instance;
    }

    public int getPresenceState() {
        PowerManager power = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        KeyguardManager keyguard = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        // Both conditions must hold: a screen that is on but locked, or unlocked but off, counts
        // as absent.
        return power.isInteractive() && !keyguard.isKeyguardLocked() ? STATE_PRESENT : STATE_ABSENT;
    }
}
