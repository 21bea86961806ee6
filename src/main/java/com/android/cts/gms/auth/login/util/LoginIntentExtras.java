package com.android.cts.gms.auth.login.util;

import android.content.Intent;
import android.os.Bundle;

/**
 * Hands the extras of one login screen's result on to the next login screen.
 */
public final class LoginIntentExtras {
    private LoginIntentExtras() {
    }

    /** Copies every extra that the intent does not hold yet; a null bundle copies nothing. */
    public static void copyExtras(Bundle extras, Intent intent) {
        if (extras == null) {
            return;
        }
        // Working on a copy keeps the caller's bundle unchanged by the removals below.
        Bundle copy = new Bundle(extras);
        if (intent.getExtras() != null) {
            // Keys the intent already holds are dropped from the copy, so the intent's own values
            // win.
            for (String key : intent.getExtras().keySet()) {
                copy.remove(key);
            }
        }
        intent.putExtras(copy);
    }
}
