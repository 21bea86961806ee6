package com.android.cts.gms.fitness.data.util;

import android.accounts.AccountManager;
import android.content.Context;

/** Account checks of the fitness clients. */
public final class FitDataTypes {
    private FitDataTypes() {
    }

    /** Whether the device holds a Google account that fitness data can belong to. */
    public static boolean hasAccount(Context context) {
        // True for one or more accounts of type "com.google"; zero accounts give false.
        return AccountManager.get(context).getAccountsByType("com.google").length > 0;
    }
}
