package com.google.android.libraries.b.a;

import android.content.Context;

/**
 * Device checks.
 */
public final class c_2 {
    private c_2() {
    }

    /** Whether the device is a tablet: its screen is at least 600dp wide at its narrowest. */
    public static boolean a(Context context) {
        // The 600 is compared in dp, so screen density does not change the result.
        return context.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }
}
