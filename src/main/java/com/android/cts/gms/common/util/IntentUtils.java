package com.android.cts.gms.common.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

/**
 * Helpers for intents.
 */
public final class IntentUtils {
    private IntentUtils() {
    }

    /** Whether some activity handles the intent. */
    public static boolean canResolveIntent(PackageManager packageManager, Intent intent) {
        return packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null;
    }

    public static boolean canResolveIntent(Context context, Intent intent) {
        return canResolveIntent(context.getPackageManager(), intent);
    }
}
