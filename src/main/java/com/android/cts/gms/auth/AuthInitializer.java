package com.android.cts.gms.auth;

import android.content.Context;
import android.util.Log;

/**
 * Auth's part of the program's initialization. No auth file shows work for it: it logs.
 */
public final class AuthInitializer {
    private AuthInitializer() {
    }

    /**
     * Only logs. Calling it more than once has no other effect.
     */
    public static void initialize(Context context) {
        Log.i("AuthInitializer", "Initializing auth.");
    }
}
